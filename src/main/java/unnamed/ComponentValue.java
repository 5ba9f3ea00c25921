package unnamed;

/** The component entry editor edits the parameter with this key through a list of choices (the parameter's options) (SourceValue). */
public final class ComponentValue extends SourceValue {
    public final String key;

    public ComponentValue(String key) {
        this.key = key;
    }

    @Override
    public boolean equals(Object other) {
        return other instanceof ComponentValue && key.equals(((ComponentValue) other).key);
    }

    @Override
    public int hashCode() {
        return key.hashCode();
    }

    @Override
    public String toString() {
        return "ComponentValue(key=" + key + ")";
    }
}
