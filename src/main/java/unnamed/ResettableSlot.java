/*
 * Holds a pending item, a source and a position; reset clears only pendingItem and leaves source
 * and position as they were.
 */
package unnamed;

public final class ResettableSlot implements Resettable {
    public ComponentRegistry pendingItem;
    public ValueSource source;
    public int position;

    @Override
    public void reset() {
        pendingItem = null;
    }
}
