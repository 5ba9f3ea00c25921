package unnamed;

/**
 * Holds a single ItemDelegate, whose reference never changes after construction.
 */
public final class ItemHolder {

    public final ItemDelegate delegate;

    public ItemHolder(ItemDelegate delegate) {
        this.delegate = delegate;
    }

}
