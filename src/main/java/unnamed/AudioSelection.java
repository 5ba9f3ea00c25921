package unnamed;

/**
 * An audio stream the server can play the item with, by key (its stream index as the request's
 * audioStreamIndex gives it) and label.
 */
public final class AudioSelection {
    public final String key;
    public final String label;

    public AudioSelection(String key, String label) {
        this.key = key;
        this.label = label;
    }

    @Override
    public boolean equals(Object other) {
        return other instanceof AudioSelection && key.equals(((AudioSelection) other).key) && java.util.Objects.equals(label, ((AudioSelection) other).label);
    }

    @Override
    public int hashCode() {
        return key.hashCode() * 31 + (label != null ? label.hashCode() : 0);
    }
}
