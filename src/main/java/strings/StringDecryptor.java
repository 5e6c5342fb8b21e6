package strings;

import cipher.StringCipher;
import encoding.Base64Codec;

public final class StringDecryptor {

    public static final StringCipher cipher = new StringCipher();

    public static String decode(String str, String str2) {
        return cipher.decrypt(Base64Codec.decode(str, 0), Base64Codec.decode(str2, 0));
    }
}
