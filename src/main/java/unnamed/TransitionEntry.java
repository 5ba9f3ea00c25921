package unnamed;

/** An item's entry in its transition scope: key is the transition state it runs. */
public final class TransitionEntry {
    public final TransitionState key;

    public TransitionEntry(TransitionState key) {
        key.getClass();
        this.key = key;
    }
}
