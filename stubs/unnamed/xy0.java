// Stands in for Compose's ContentScale constants under the obfuscated name xy0 (ScaleMode is the type): a Crop (fills the bounds, cut), b Fit (inside the bounds, whole), c Inside (Fit, but never enlarged).
package unnamed;

public final class xy0 {
    private xy0() {
    }

    private static long pack(float x, float y) {
        return ((long) Float.floatToRawIntBits(x) << 32) | (Float.floatToRawIntBits(y) & 0xFFFFFFFFL);
    }

    private static float widthRatio(long src, long dst) {
        return Float.intBitsToFloat((int) (dst >> 32)) / Float.intBitsToFloat((int) (src >> 32));
    }

    private static float heightRatio(long src, long dst) {
        return Float.intBitsToFloat((int) dst) / Float.intBitsToFloat((int) src);
    }

    public static final ScaleMode a = (src, dst) -> {
        float scale = Math.max(widthRatio(src, dst), heightRatio(src, dst));
        return pack(scale, scale);
    };

    public static final ScaleMode b = (src, dst) -> {
        float scale = Math.min(widthRatio(src, dst), heightRatio(src, dst));
        return pack(scale, scale);
    };

    public static final ScaleMode c = (src, dst) -> {
        float scale = Math.min(1f, Math.min(widthRatio(src, dst), heightRatio(src, dst)));
        return pack(scale, scale);
    };
}
