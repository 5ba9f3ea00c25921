// Stands in for a boxed long whose value the app's comparators sort by (compareBy { it.value }), under the name LongBox.
package unnamed;

public final class LongBox {
    public final long value;

    public LongBox(long value) {
        this.value = value;
    }
}
