/*
 * Calls listener with a new c33 wrapping the size whenever c33.a(offset, size) is false, and then
 * stores that size in offset. offset starts at 0, the Java default, and listener must be set
 * before the first size change.
 */
package unnamed;

public final class ScrollOffsetState extends LayoutNode2 implements SizeChangeListener {
    public Callback listener;
    public long offset;

    @Override
    public boolean autoInvalidates() {
        return true;
    }

    @Override
    public void onSizeChanged(final long size) {
        if (!c33.a(this.offset, size)) {
            // listener runs before offset is updated, so it can still read the previous offset.
            this.listener.call(new c33(size));
            this.offset = size;
        }
    }
}
