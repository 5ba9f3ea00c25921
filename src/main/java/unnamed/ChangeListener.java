package unnamed;

/**
 * Listener told of each ChangeEvent.
 */
public interface ChangeListener {
    void onChanged(ChangeEvent event);
}
