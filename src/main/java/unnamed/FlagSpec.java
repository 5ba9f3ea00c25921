package unnamed;

/** A flag and an int code read together (MediaUiUtils' flagSpec constants). */
public final class FlagSpec {
    public final boolean enabled;
    public final int code;

    public FlagSpec(boolean enabled, int code) {
        this.enabled = enabled;
        this.code = code;
    }
}
