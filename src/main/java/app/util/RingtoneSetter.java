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
        Uri defaultNotificationUri = RingtoneManager.getActualDefaultRingtoneUri(context, RingtoneManager.TYPE_NOTIFICATION);
        Uri defaultAlarmUri = RingtoneManager.getActualDefaultRingtoneUri(context, RingtoneManager.TYPE_ALARM);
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
            String ringtoneId = defaultRingtoneUri != null ? defaultRingtoneUri.getLastPathSegment() : "";
            String notificationId = defaultNotificationUri != null ? defaultNotificationUri.getLastPathSegment() : "";
            String alarmId = defaultAlarmUri != null ? defaultAlarmUri.getLastPathSegment() : "";
            // A type keeps its current default unless it is the requested one or already points at the replaced entry
            Uri ringtoneUri = insert;
            Uri notificationUri = insert;
            Uri alarmUri = insert;
            if (sound != RingtoneManager.TYPE_RINGTONE && !ringtoneId.equals(id)) {
                ringtoneUri = defaultRingtoneUri;
            }
            if (sound != RingtoneManager.TYPE_NOTIFICATION && !notificationId.equals(id)) {
                notificationUri = defaultNotificationUri;
            }
            if (sound != RingtoneManager.TYPE_ALARM && !alarmId.equals(id)) {
                alarmUri = defaultAlarmUri;
            }
            RingtoneManager.setActualDefaultRingtoneUri(context, RingtoneManager.TYPE_RINGTONE, ringtoneUri);
            RingtoneManager.setActualDefaultRingtoneUri(context, RingtoneManager.TYPE_NOTIFICATION, notificationUri);
            RingtoneManager.setActualDefaultRingtoneUri(context, RingtoneManager.TYPE_ALARM, alarmUri);
            switch (sound) {
                case RingtoneManager.TYPE_RINGTONE:
                    Toast.makeText(context.getApplicationContext(), StringDecryptor.decode("", ""), Toast.LENGTH_SHORT).show();
                    return;
                case RingtoneManager.TYPE_NOTIFICATION:
                    Toast.makeText(context.getApplicationContext(), StringDecryptor.decode("", ""), Toast.LENGTH_SHORT).show();
                    return;
                case RingtoneManager.TYPE_ALARM:
                    Toast.makeText(context.getApplicationContext(), StringDecryptor.decode("", ""), Toast.LENGTH_SHORT).show();
                    return;
                default:
                    return;
            }
        }
    }
}
