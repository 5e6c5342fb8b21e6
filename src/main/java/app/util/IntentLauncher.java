package app.util;

import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.text.TextUtils;

import com.safedk.android.utils.Logger;

import app.util2.Analytics;
import strings.StringDecryptor;

public class IntentLauncher {

    public static void openLink (Context context, String link) {

        try {

            if (TextUtils.isEmpty(link)) {
                return ;
            }

            try {
                Analytics.logEventWithValue(StringDecryptor.decode("", ""), link);
                Intent intent = new Intent(StringDecryptor.decode("", ""));
                intent.setPackage(StringDecryptor.decode("", ""));
                intent.setData(Uri.parse(StringDecryptor.decode("", "") + link));
                intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                startActivitySafely(context, intent);

            } catch (ActivityNotFoundException e) {

                try {
                    Intent intent = new Intent(StringDecryptor.decode("", ""), Uri.parse(StringDecryptor.decode("", "") + link));
                    startActivitySafely(context, intent);
                } catch (Exception e2) {
                    e2.printStackTrace();
                }
            }
        } catch (Throwable th) {
            th.printStackTrace();
        }
    }

    public static void openUri(Context context, String path) {
        try{
            Analytics.logEventWithValue(StringDecryptor.decode("", ""), path);
            Uri webpage = Uri.parse(path);
            Intent intent = new Intent(StringDecryptor.decode("", ""), webpage);
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            startActivitySafely(context, intent);
        }catch (Exception e){}
    }

    public static void startActivitySafely(Context context, Intent intent) {
        Logger.d("SafeDK-Special|SafeDK: Call> Landroid/content/Context;->startActivity(Landroid/content/Intent;)V");
        if (intent == null) {
        } else {
            context.startActivity(intent);
        }
    }
}
