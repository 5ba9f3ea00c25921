package unnamed;

/**
 * The fix-ups the composer queues while it inserts content (Compose's FixupList, the composer's v):
 * kept aside and put back when a nested composition runs with its own (ActionTask2 kind 7).
 */
public final class SavedState {
    public final ListWriter changes = new ListWriter();
}
