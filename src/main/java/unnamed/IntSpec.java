package unnamed;

/** A flag and an int read together (MediaUiUtils' intSpec constants). */
public final class IntSpec {
    public final boolean enabled;
    public final int value;

    public IntSpec(boolean enabled, int value) {
        this.enabled = enabled;
        this.value = value;
    }
}
