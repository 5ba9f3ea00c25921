// Stands in for Compose's TypefaceResult.Immutable under the name FontResultReady: a typeface that is there now.
package unnamed;

public final class FontResultReady extends x37 {
    public final Object value;
    public final boolean cacheable;

    public FontResultReady(Object value, boolean cacheable) {
        this.value = value;
        this.cacheable = cacheable;
    }

    @Override
    public Object getValue() {
        return value;
    }

    @Override
    public boolean c() {
        return cacheable;
    }
}
