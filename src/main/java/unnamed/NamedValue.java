package unnamed;

public final class NamedValue {
    public final String name;
    public final PlaybackListener2 value;
    public int count;

    public NamedValue(String name, PlaybackListener2 value) {
        // Throws NullPointerException if value is null. name may be null, and count starts at 0.
        value.getClass();
        this.name = name;
        this.value = value;
    }
}
