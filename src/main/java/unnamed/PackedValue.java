/*
 * Immutable snapshot of a PackedValueBuilder's size, shape and data; EMPTY is the snapshot of
 * PackedValueBuilder(0).
 */
package unnamed;

public final class PackedValue {
    public static final PackedValue EMPTY = new PackedValueBuilder(0).build();
    public final long size;
    public final Timeline4 shape;
    public final Object data;

    public PackedValue(PackedValueBuilder builder) {
        long size = builder.size;
        Timeline4 shape = (Timeline4) builder.shape;
        Object data = builder.data;
        this.size = size;
        this.shape = shape;
        this.data = data;
    }
}
