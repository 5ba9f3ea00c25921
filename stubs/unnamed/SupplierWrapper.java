// Stands in for a merged no-argument lambda of Compose's copies under the name SupplierWrapper; kind 6 is a magnifier's source centre, read from the supplier it wraps each time.
package unnamed;

public final class SupplierWrapper implements rh2 {
    public final int kind;
    public final rh2 inner;

    public SupplierWrapper(int kind, rh2 inner) {
        this.kind = kind;
        this.inner = inner;
    }

    @Override
    public Object b() {
        if (kind == 6) {
            return inner.b();
        }
        throw new IllegalStateException("SupplierWrapper kind " + kind);
    }
}
