/*
 * Two shared ScopedStateFlow instances built at class load, one from ValueSupplier2(28) and one
 * from ObjectFactory.ZERO_FACTORY.
 */
package unnamed;

public abstract class StateFlows {
    public static final ScopedStateFlow SUPPLIED_FLOW;
    public static final ScopedStateFlow ZERO_FLOW;

    static {
        ValueSupplier2 supplier = new ValueSupplier2(28);
        SUPPLIED_FLOW = new ScopedStateFlow(supplier);
        ObjectFactory zeroFactory = ObjectFactory.ZERO_FACTORY;
        ZERO_FLOW = new ScopedStateFlow(zeroFactory);
    }
}
