package unnamed;

/**
 * Collects a PackedValue's size, shape (a Timeline4) and data; build() makes the value.
 */
public final class PackedValueBuilder {
    public long size;
    public Object shape;
    public Object data;

    public PackedValueBuilder(int size) {
        this.size = size;
    }

    public final PackedValue build() {
        return new PackedValue(this);
    }
}
