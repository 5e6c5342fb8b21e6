package app.router;

import android.app.Activity;
import android.content.Intent;

import music.player.mp3.app.ui.folder.FilePickerActivity;

import strings.StringDecryptor;

/**
 * Shows an opened folder or file in the file picker, which reads the original intent from its extra.
 */
public class IntentRouter {

    public static void route(Activity activity, Intent intent) {
        Intent picker = new Intent(activity, FilePickerActivity.class);
        // The picker reads the opened intent back from this extra, so both sides must use the same
        // key.
        picker.putExtra(StringDecryptor.decode("", ""), intent);
        activity.startActivity(picker);
    }
}
