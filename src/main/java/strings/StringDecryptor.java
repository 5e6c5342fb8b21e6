package strings;

import android.util.Base64;

import cipher.StringCipher;

public final class StringDecryptor {

    public static final StringCipher cipher = new StringCipher();

    public static String decode(String data, String key) {
        return cipher.decrypt(Base64.decode(data, Base64.DEFAULT), Base64.decode(key, Base64.DEFAULT));
    }
}
