package unnamed;

/**
 * Takes the item chosen in a session (onItem) and forgets it again (reset); ProviderCallbacks
 * hands it resolved tracks and disposes its effects through it.
 */
public interface ItemListener {
    void onItem(Object item);

    void reset();
}
