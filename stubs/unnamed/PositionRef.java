// Stands in for Compose's DpSize under the name PositionRef: a width and a height in dp packed in a long (float bits, width high), boxed where it is kept as an object.
package unnamed;

public final class PositionRef {
    public final long packed;

    public PositionRef(long packed) {
        this.packed = packed;
    }

    public static float getWidth(long size) {
        return Float.intBitsToFloat((int) (size >> 32));
    }

    public static float getHeight(long size) {
        return Float.intBitsToFloat((int) size);
    }

    @Override
    public boolean equals(Object o) {
        return o instanceof PositionRef && ((PositionRef) o).packed == packed;
    }

    @Override
    public int hashCode() {
        return Long.hashCode(packed);
    }

    @Override
    public String toString() {
        return packed == 0x7FC000007FC00000L ? "DpSize.Unspecified" : getWidth(packed) + ".dp x " + getHeight(packed) + ".dp";
    }
}
