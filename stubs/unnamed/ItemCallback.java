// Stands in for the premeasured callback of Compose's LazyList item prefetch under the name ItemCallback (kind 2): tells the nested request its item is premeasured.
package unnamed;

public final class ItemCallback implements Callback {
    public final ItemSpec spec;
    public final int index;
    public final ListLayoutResult layout;
    public final int kind;

    public ItemCallback(ItemSpec spec, int index, ListLayoutResult layout, int kind) {
        this.spec = spec;
        this.index = index;
        this.layout = layout;
        this.kind = kind;
    }

    @Override
    public Object invoke(Object premeasured) {
        spec.onPremeasured(index, layout);
        return kotlin.Unit.INSTANCE;
    }
}
