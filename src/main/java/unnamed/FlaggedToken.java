package unnamed;

/** A token with whether it is still active (PlayerCallbackTask kind 3 asks whether a result is for it). */
public final class FlaggedToken {
    public boolean active;
    public long token;
}
