package app.util;

import android.content.Context;
import android.graphics.Bitmap;
import android.net.Uri;

import androidx.documentfile.provider.DocumentFile;

import java.util.HashMap;
import java.util.Map;

import strings.StringDecryptor;

public class DocumentUtil {

    public static final Uri defaultUri =
            Uri.parse(StringDecryptor.decode("", ""));
    public static Map<Uri, Bitmap> bitmapCache = new HashMap();

    public static String getFileName(Context context, String str) {
        if (context == null || str == null) {
            return null;
        }
        DocumentFile fromSingleUri = DocumentFile.fromSingleUri(context, Uri.parse(str));
        if (fromSingleUri == null) {
            return StringDecryptor.decode("", "");
        }
        return fromSingleUri.getName();
    }
}
