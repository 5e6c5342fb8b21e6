package strings;

import android.util.Base64;

import cipher.StringCipher;

public final class StringDecryptor {

    public static final StringCipher cipher = new StringCipher();

    public static String decode(String str, String str2) {
        return cipher.decrypt(Base64.decode(str, 0), Base64.decode(str2, 0));
    }
}
