/*
 * Immutable pair of a decoded image and a flag saying whether it was sampled, compared and hashed
 * by both fields.
 */
package unnamed;

public final class DecodeResult {
    public final DecodedImage image;
    public final boolean isSampled;

    public DecodeResult(DecodedImage decodedImage, boolean bl) {
        this.image = decodedImage;
        this.isSampled = bl;
    }

    @Override
    public final boolean equals(Object object) {
        if (this == object) {
            return true;
        }
        if (object instanceof DecodeResult) {
            object = (DecodeResult)object;
            // Both fields must match; image is compared with its own equals, so a null image
            // throws here.
            if (this.image.equals(((DecodeResult)object).image) && this.isSampled == ((DecodeResult)object).isSampled) {
                return true;
            }
        }
        return false;
    }

    @Override
    public final int hashCode() {
        int n = this.image.hashCode();
        int n2 = Boolean.hashCode(this.isSampled);
        // The hash is the image hash times 31 plus the flag's hash, which Boolean.hashCode makes
        // 1231 for true and 1237 for false.
        return n * 31 + n2;
    }

    @Override
    public final String toString() {
        DecodedImage decodedImage = this.image;
        boolean bl = this.isSampled;
        StringBuilder stringBuilder = new StringBuilder("DecodeResult(image=");
        stringBuilder.append(decodedImage);
        stringBuilder.append(", isSampled=");
        stringBuilder.append(bl);
        stringBuilder.append(")");
        return stringBuilder.toString();
    }
}
