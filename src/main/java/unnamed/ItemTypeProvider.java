package unnamed;

/** A lazy list's content type of the item at an index (kind 0: the resources list's component rows, PageContent): mapper of the list's item. */
public final class ItemTypeProvider implements th2 {
    public final int kind;
    public final ListItemMapper mapper;
    public final java.util.List items;

    public ItemTypeProvider(int kind, ListItemMapper mapper, java.util.List items) {
        this.kind = kind;
        this.mapper = mapper;
        this.items = items;
    }

    @Override
    public final Object a(Object index) {
        return this.mapper.map(this.items.get(((Number) index).intValue()));
    }
}
