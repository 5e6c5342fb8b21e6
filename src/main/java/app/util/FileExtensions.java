package app.util;

import strings.StringDecryptor;

public class FileExtensions {

    public static String getExtension(String str) {
        return str.substring(str.lastIndexOf(StringDecryptor.decode("", "")));
    }
}
