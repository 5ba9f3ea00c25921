package unnamed;

/** An id with whether it is still active (PlayerCallbackTask kind 2 asks whether a result is for it). */
public final class FlaggedId {
    public boolean active;
    public long id;
}
