/*
 * Represents a picture metadata frame: type, MIME type, description, dimensions, colour info and
 * image bytes. parse reads these from a ByteBuffer3 as integers and length-prefixed strings in a
 * fixed order, then copies the picture bytes in chunks. configure passes only the type and bytes
 * to a MetadataWriter. equals and hashCode cover all eight fields and compare bytes by content,
 * while toString shows only MIME type and description.
 */
package unnamed;

import java.io.ByteArrayOutputStream;
import java.nio.charset.StandardCharsets;
import java.util.Arrays;

public final class PictureFrame implements MetadataSource {
    public final int pictureType;
    public final String mimeType;
    public final String description;
    public final int width;
    public final int height;
    public final int colorDepth;
    public final int colorCount;
    public final byte[] pictureData;

    public PictureFrame(int pictureType, String mimeType, String description, int width, int height, int colorDepth, int colorCount, byte[] pictureData) {
        this.pictureType = pictureType;
        this.mimeType = mimeType;
        this.description = description;
        this.width = width;
        this.height = height;
        this.colorDepth = colorDepth;
        this.colorCount = colorCount;
        this.pictureData = pictureData;
    }

    public static PictureFrame parse(ByteBuffer3 data) {
        // The read order is type, MIME length and ASCII text, description length and UTF-8 text,
        // width, height, colour depth, colour count, data length, then data. A misread integer
        // shifts every later field.
        int pic_type = data.readInt();
        String mime_type = data.readString(data.readInt(), StandardCharsets.US_ASCII);
        // The MIME type is normalised before it is stored, so equals and hashCode see the
        // normalised form.
        mime_type = MimeTypes.normalize(mime_type);
        String desc = data.readString(data.readInt(), StandardCharsets.UTF_8);
        int width = data.readInt();
        int height = data.readInt();
        int color_depth = data.readInt();
        int color_count = data.readInt();
        int data_len = data.readInt();
        // A negative declared length is rejected in readPictureData before any buffer is
        // allocated.
        byte[] pic_data = readPictureData(data, data_len);
        return new PictureFrame(pic_type, mime_type, desc, width, height, color_depth, color_count, pic_data);
    }

    private static byte[] readPictureData(ByteBuffer3 data, int length) {
        // A length of zero passes and yields an empty array, since the loop never runs.
        if (length < 0) {
            throw new IllegalArgumentException("Invalid picture data length: " + length);
        }
        // The chunk is capped at 8192 bytes, so a large declared length is not allocated in one
        // piece up front. For example, length 20000 reads 8192, 8192, then 3616 bytes.
        byte[] chunk = new byte[Math.min(length, 8192)];
        ByteArrayOutputStream out = new ByteArrayOutputStream(chunk.length);
        int remaining = length;
        while (remaining > 0) {
            int n = Math.min(remaining, chunk.length);
            // Each read reuses the same chunk, so it is copied into out before the next read
            // overwrites it.
            data.readBytes(chunk, 0, n);
            out.write(chunk, 0, n);
            remaining -= n;
        }
        return out.toByteArray();
    }

    @Override
    public final void configure(MetadataWriter writer) {
        byte[] bytes = this.pictureData;
        // Only pictureType and the bytes reach the writer; MIME type, description and dimensions
        // are not written.
        writer.writeBlock(this.pictureType, bytes);
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) return true;
        if (other == null) return false;
        Class otherCls = other.getClass();
        Class thisCls = PictureFrame.class;
        // Requires the exact PictureFrame class rather than an instanceof match.
        if (thisCls != otherCls) return false;
        PictureFrame obj = (PictureFrame) other;
        int a1 = this.pictureType;
        int a2 = obj.pictureType;
        if (a1 == a2) {
            String mimeTypeStr = obj.mimeType;
            if (this.mimeType.equals(mimeTypeStr)) {
                String descStr = obj.description;
                if (this.description.equals(descStr)) {
                    int w1 = this.width;
                    int w2 = obj.width;
                    if (w1 == w2) {
                        int h1 = this.height;
                        int h2 = obj.height;
                        if (h1 == h2) {
                            int cd1 = this.colorDepth;
                            int cd2 = obj.colorDepth;
                            if (cd1 == cd2) {
                                int cc1 = this.colorCount;
                                int cc2 = obj.colorCount;
                                if (cc1 == cc2) {
                                    byte[] pd1 = this.pictureData;
                                    byte[] pd2 = obj.pictureData;
                                    // Arrays.equals compares the picture bytes by content, so two
                                    // frames parsed from identical data are equal.
                                    if (Arrays.equals(pd1, pd2)) {
                                        return true;
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        return false;
    }

    public final int hashCode() {
        // Runs a 31-multiplier chain seeded with 17 * 31 = 527 plus pictureType. Each string is
        // folded in through hashCombineString with the running value and 31.
        int a = (527 + this.pictureType) * 31;
        String mime = this.mimeType;
        int b = Utils.hashCombineString(mime, a, 31);
        String desc = this.description;
        int c = Utils.hashCombineString(desc, b, 31);
        int width = this.width;
        c += width;
        c *= 31;
        int d = c + this.height;
        d *= 31;
        int e = d + this.colorDepth;
        e *= 31;
        int f = e + this.colorCount;
        f *= 31;
        // Arrays.hashCode hashes byte content, consistent with Arrays.equals in equals.
        return f + Arrays.hashCode(this.pictureData);
    }

    public final String toString() {
        String mimeType = "Picture: mimeType=";
        String m = this.mimeType;
        String b = ", description=";
        String desc = this.description;
        // Omits dimensions and data, for example "Picture: mimeType=image/jpeg,
        // description=cover".
        String result = mimeType + m + b + desc;
        return result;
    }
}
