/*
 * Pairs a value source with a callback, storing a source that is never itself a WrappedValue.
 */
package unnamed;

public final class WrappedValue implements ValueSource {
    public final Callback callback;
    public final ValueSource inner;

    public WrappedValue(ValueSource source, Callback callback) {
        // getClass() throws NullPointerException on a null source before any field is set.
        source.getClass();
        this.callback = callback;
        // unwrap so that wrappers never nest
        this.inner = source instanceof WrappedValue ? ((WrappedValue) source).inner : source;
    }
}
