package unnamed;

/**
 * Holds a single ItemDelegate, whose reference never changes after construction.
 */
public final class ItemHolder {

    public final ItemDelegate delegate;

    /** The slot whose value is the lifecycle an effect's observer is registered with (ActionRunnable2 kind 3 removes it). */
    public final ValueSlot store = new ValueSlot();

    public ItemHolder(ItemDelegate delegate) {
        this.delegate = delegate;
    }

}
