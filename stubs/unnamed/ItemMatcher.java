// Stands in for the retainers' row predicate (a Kotlin lambda): true for a held row (SampleInfo3) of the given item.
package unnamed;

public final class ItemMatcher implements Callback {
    public final DanmakuItem item;

    /** kind names the retainer that asks (0 rolling, 1 top or bottom); both match the same way. */
    public ItemMatcher(DanmakuItem item, int kind) {
        this.item = item;
    }

    @Override
    public Object invoke(Object row) {
        return ((SampleInfo3) row).format == item;
    }
}
