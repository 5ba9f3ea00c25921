package unnamed;

/**
 * What a picker screen gives back (ActionCallback kind 16): the picked value, or null when nothing
 * was picked.
 */
public final class PickResult {
    public final String value;

    public PickResult(String value) {
        this.value = value;
    }
}
