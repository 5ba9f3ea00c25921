// Stands in for Okio's ByteString: an immutable run of bytes, compared by content.
package unnamed;

import java.nio.charset.StandardCharsets;
import java.util.Arrays;

public class ByteString implements ByteSequence {
    public final byte[] data;
    /** The UTF-8 text of data once it has been decoded or encoded. */
    public String utf8;

    public ByteString(byte[] data) {
        this.data = data;
    }

    @Override
    public final int size() {
        return this.data.length;
    }

    @Override
    public final byte getByte(int pos) {
        return this.data[pos];
    }

    public final String utf8() {
        String text = this.utf8;
        if (text == null) {
            text = new String(this.data, StandardCharsets.UTF_8);
            this.utf8 = text;
        }
        return text;
    }

    public final String hex() {
        char[] out = new char[this.data.length * 2];
        for (int i = 0; i < this.data.length; i++) {
            out[i * 2] = "0123456789abcdef".charAt((this.data[i] >> 4) & 15);
            out[i * 2 + 1] = "0123456789abcdef".charAt(this.data[i] & 15);
        }
        return new String(out);
    }

    /** The bytes as standard Base64 text with padding. */
    public final String base64() {
        return java.util.Base64.getEncoder().encodeToString(this.data);
    }

    public final byte[] toByteArray() {
        return this.data.clone();
    }

    @Override
    public final boolean equals(Object other) {
        return other instanceof ByteString && Arrays.equals(((ByteString) other).data, this.data);
    }

    @Override
    public final int hashCode() {
        return Arrays.hashCode(this.data);
    }

    @Override
    public final String toString() {
        return this.data.length == 0 ? "[size=0]" : "[hex=" + hex() + "]";
    }
}
