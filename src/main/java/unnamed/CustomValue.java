package unnamed;

/** The component entry editor edits the parameter with this key through free text (SourceValue). */
public final class CustomValue extends SourceValue {
    public final String key;

    public CustomValue(String key) {
        this.key = key;
    }

    @Override
    public boolean equals(Object other) {
        return other instanceof CustomValue && key.equals(((CustomValue) other).key);
    }

    @Override
    public int hashCode() {
        return key.hashCode();
    }

    @Override
    public String toString() {
        return "CustomValue(key=" + key + ")";
    }
}
