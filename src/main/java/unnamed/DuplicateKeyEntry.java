/*
 * Holds a key with the two values that clashed for it, and builds an IllegalArgumentException
 * whose message shows both pairs, e.g. "Multiple entries with same key: a=1 and a=2".
 */
package unnamed;

public final class DuplicateKeyEntry {
    public final Object key;
    public final Object oldValue;
    public final Object newValue;

    public DuplicateKeyEntry(Object key, Object oldValue, Object newValue) {
        this.key = key;
        this.oldValue = oldValue;
        this.newValue = newValue;
    }

    public final IllegalArgumentException buildException() {
        return new IllegalArgumentException("Multiple entries with same key: " + this.key + "=" + oldValue + " and " + this.key + "=" + newValue);
    }
}
