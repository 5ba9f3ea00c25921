// Stands in for Okio's ByteString as its HPACK and Base64 code name it.
package unnamed;

public final class MediaType2 extends ByteString {
    public static final MediaType2 EMPTY = new MediaType2(new byte[0]);

    public MediaType2(byte[] data) {
        super(data);
    }

    /** A copy with ASCII letters A to Z lowercased; this one when there are none. */
    public final MediaType2 toAsciiLowercase() {
        byte[] lower = null;
        for (int i = 0; i < this.data.length; i++) {
            byte b = this.data[i];
            if (b >= 'A' && b <= 'Z') {
                if (lower == null) {
                    lower = this.data.clone();
                }
                lower[i] = (byte) (b + 32);
            }
        }
        return lower == null ? this : new MediaType2(lower);
    }

    /** True when the byteCount bytes from offset equal the first byteCount bytes of other. */
    public final boolean regionMatches(int offset, MediaType2 other, int byteCount) {
        if (offset < 0 || byteCount < 0 || offset + byteCount > this.data.length || byteCount > other.data.length) {
            return false;
        }
        for (int i = 0; i < byteCount; i++) {
            if (this.data[offset + i] != other.data[i]) {
                return false;
            }
        }
        return true;
    }
}
