package app.database;

import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;

/** Tells whether a table has a column, for rows written before the column was added. */
public class DbColumnChecker {

    public static boolean hasColumn(SQLiteDatabase db, String table, String column) {
        // Limit "0" fetches no rows, but the cursor still carries the table's column names.
        Cursor cursor = db.query(table, null, null, null, null, null, null, "0");
        try {
            return cursor.getColumnIndex(column) != -1;
        } finally {
            cursor.close();
        }
    }
}
