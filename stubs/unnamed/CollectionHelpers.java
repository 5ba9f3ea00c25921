// Stands in for Compose's Rect(offset, size) factory (merged helpers): offset and size are packed float pairs (x or width high, y or height low).
package unnamed;

public final class CollectionHelpers {
    private CollectionHelpers() {
    }

    public static BoundsRect rectOf(long offset, long size) {
        float left = Float.intBitsToFloat((int) (offset >> 32));
        float top = Float.intBitsToFloat((int) offset);
        return new BoundsRect(left, top, left + Float.intBitsToFloat((int) (size >> 32)), top + Float.intBitsToFloat((int) size));
    }
}
