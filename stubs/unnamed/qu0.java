// Stands in for Compose's ProvidableCompositionLocal under the name qu0 (implemented by SharedFlowBase).
package unnamed;

public interface qu0 extends ProvidableLocal {
    /** provides(value), under the callers' short name. */
    Subscription a(Object value);
}
