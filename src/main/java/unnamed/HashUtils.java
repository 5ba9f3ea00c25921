/*
 * Forwards hashCode steps to the inherited flag and step helpers, and turns a text's SHA-256
 * digest into a lowercase hex string.
 */
package unnamed;

import java.nio.charset.StandardCharsets;
import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;

/**
 * Merged hashCode steps of data classes, and the hash that names cached files.
 */
public abstract class HashUtils extends BuilderSteps {
    public static int combine(Object value, int hash, int multiplier) {
        return step(value, hash, multiplier);
    }

    public static int addLong(Object value, int hash, int multiplier) {
        return step(value, hash, multiplier);
    }

    public static int combineBoolean(int hash, int multiplier, boolean value) {
        return flag(hash, multiplier, value);
    }

    /** The SHA-256 of the text's UTF-8 bytes, in lowercase hex. */
    public static String hash(String text) {
        try {
            // UTF-8 fixes the bytes, and so the digest, whatever the platform's default charset
            // is.
            byte[] digest = MessageDigest.getInstance("SHA-256").digest(text.getBytes(StandardCharsets.UTF_8));
            StringBuilder builder = new StringBuilder(digest.length * 2);
            for (byte b : digest) {
                // Each byte gives two hex digits, high nibble first; masking with 15 drops the
                // sign bits of Java's signed byte, so 32 digest bytes give 64 characters.
                builder.append(Character.forDigit((b >> 4) & 15, 16)).append(Character.forDigit(b & 15, 16));
            }
            return builder.toString();
        } catch (NoSuchAlgorithmException e) {
            throw new IllegalStateException(e);
        }
    }
}
