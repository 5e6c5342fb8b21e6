package cipher;

/**
 * The cipher behind StringDecryptor. The project's hidden strings stay hidden: it decrypts
 * nothing and gives an empty string for every input.
 */
public final class StringCipher {

    /**
     * Neither argument is read, so null data or a null key cannot fail.
     */
    public String decrypt(byte[] data, byte[] key) {
        return "";
    }
}
