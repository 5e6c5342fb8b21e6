package app.util;

import strings.StringDecryptor;

public class FileExtensions {

    public static String getExtension(String str) {
        int index = str.lastIndexOf(StringDecryptor.decode("", ""));
        return index < 0 ? "" : str.substring(index);
    }
}
