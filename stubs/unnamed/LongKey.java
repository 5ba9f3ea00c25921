// Stands in for a long key whose value the app's comparators sort by (compareBy { it.value }), under the name LongKey.
package unnamed;

public final class LongKey {
    public final long value;

    public LongKey(long value) {
        this.value = value;
    }
}
