package app.database;

import android.content.Context;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;

/**
 * Opens the music database of MusicDatabase. The tables' SQL, like every statement of MusicDatabase, is hidden
 * in the code; none of it is given here, so the database opens without tables.
 */
public class MusicDbHelper extends SQLiteOpenHelper {

    /**
     * The file is created in the app's own database directory.
     */
    public static final String DATABASE_NAME = "music.db";
    /**
     * Raising this makes SQLiteOpenHelper call onUpgrade on the next open, with the old and new
     * numbers.
     */
    public static final int DATABASE_VERSION = 1;

    public MusicDbHelper(Context context) {
        super(context, DATABASE_NAME, null, DATABASE_VERSION);
    }

    /**
     * Runs only when the database file does not exist yet.
     */
    @Override
    public void onCreate(SQLiteDatabase db) {
    }

    @Override
    public void onUpgrade(SQLiteDatabase db, int oldVersion, int newVersion) {
    }
}
