package app.util;

import android.content.ContentValues;
import android.content.Context;
import android.database.Cursor;
import android.media.RingtoneManager;
import android.net.Uri;
import android.provider.MediaStore;
import android.widget.Toast;

import java.io.File;

import strings.StringDecryptor;

public class RingtoneSetter {
    public static void setDefaultSound(Context context, int sound, String path, String name) {
        Uri defaultRingtoneUri = RingtoneManager.getActualDefaultRingtoneUri(context, RingtoneManager.TYPE_RINGTONE);
        Uri defaultRingtoneUri2 = RingtoneManager.getActualDefaultRingtoneUri(context, RingtoneManager.TYPE_NOTIFICATION);
        Uri defaultRingtoneUri3 = RingtoneManager.getActualDefaultRingtoneUri(context, RingtoneManager.TYPE_ALARM);
        Uri insert;
        File file = new File(path);
        ContentValues contentValues = new ContentValues();
        contentValues.put(StringDecryptor.decode("", ""), file.getAbsolutePath());
        contentValues.put(StringDecryptor.decode("", ""), name);
        contentValues.put(StringDecryptor.decode("", ""), StringDecryptor.decode("", ""));
        contentValues.put(StringDecryptor.decode("", ""), Boolean.TRUE);
        contentValues.put(StringDecryptor.decode("", ""), Boolean.TRUE);
        contentValues.put(StringDecryptor.decode("", ""), Boolean.TRUE);
        contentValues.put(StringDecryptor.decode("", ""), Boolean.TRUE);
        Uri uri = MediaStore.Audio.Media.getContentUriForPath(file.getAbsolutePath());
        String id = null;
        try {
            String selection = StringDecryptor.decode("", "");
            Cursor query = context.getContentResolver().query(uri, null, selection, new String[]{path}, null);
            if (query.moveToFirst()) {
                id = query.getString(query.getColumnIndex(StringDecryptor.decode("", "")));
            }
            query.close();
            context.getContentResolver().delete(uri, selection, new String[]{file.getAbsolutePath()});
            insert = context.getContentResolver().insert(uri, contentValues);
        } catch (Exception e) {
            e.printStackTrace();
            insert = null;
        }
        if (insert != null) {
            String identifier = defaultRingtoneUri != null ? defaultRingtoneUri.getLastPathSegment() : "";
            String identifier2 = defaultRingtoneUri2 != null ? defaultRingtoneUri2.getLastPathSegment() : "";
            String identifier3 = defaultRingtoneUri3 != null ? defaultRingtoneUri3.getLastPathSegment() : "";
            // A type keeps its current default unless it is the requested one or already points at the replaced entry
            Uri ringtoneUri = insert;
            Uri notificationUri = insert;
            Uri alarmUri = insert;
            if (sound != 1 && !identifier.equals(id)) {
                ringtoneUri = defaultRingtoneUri;
            }
            if (sound != 2 && !identifier2.equals(id)) {
                notificationUri = defaultRingtoneUri2;
            }
            if (sound != 4 && !identifier3.equals(id)) {
                alarmUri = defaultRingtoneUri3;
            }
            RingtoneManager.setActualDefaultRingtoneUri(context, 1, ringtoneUri);
            RingtoneManager.setActualDefaultRingtoneUri(context, 2, notificationUri);
            RingtoneManager.setActualDefaultRingtoneUri(context, 4, alarmUri);
            switch (sound) {
                case 1:
                    Toast.makeText(context.getApplicationContext(), StringDecryptor.decode("", ""), Toast.LENGTH_SHORT).show();
                    return;
                case 2:
                    Toast.makeText(context.getApplicationContext(), StringDecryptor.decode("", ""), Toast.LENGTH_SHORT).show();
                    return;
                case 4:
                    Toast.makeText(context.getApplicationContext(), StringDecryptor.decode("", ""), Toast.LENGTH_SHORT).show();
                    return;
                default:
                    return;
            }
        }
    }
}
