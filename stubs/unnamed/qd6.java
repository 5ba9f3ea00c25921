// Stands in for kotlinx.coroutines.flow.MutableStateFlow under the app's renamed name qd6.
package unnamed;

public interface qd6 extends MutableStateFlow2 {
    /** compareAndSet under its obfuscated name. */
    default boolean j(Object expect, Object update) {
        return compareAndSet(expect, update);
    }

    /** StateFlowImpl.updateState under its obfuscated name: a null expect sets update unconditionally. */
    default boolean l(Object expect, Object update) {
        if (expect == null) {
            setValue(update);
            return true;
        }
        return compareAndSet(expect, update);
    }

    /** setValue under its obfuscated name. */
    default void k(Object value) {
        setValue(value);
    }
}
