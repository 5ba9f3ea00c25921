// Stands in for Compose's CompositionLocal: a local of the compact runtime core with a lazily made default.
package unnamed;

import kotlin.jvm.functions.Function0;

public abstract class SharedFlowBase implements ce6, FlowHolder, LocalKey, ContextProviders, cc5, qu0 {
    private static final Object UNSET = new Object();
    public final Function0 defaultFactory;
    private Object defaultValue = UNSET;

    protected SharedFlowBase(Function0 defaultFactory) {
        this.defaultFactory = defaultFactory;
    }

    public abstract Subscription createSubscription(Object value);

    @Override
    public final Subscription provides(Object value) {
        return createSubscription(value);
    }

    /** The callers' short name for provides. */
    public final Subscription a(Object value) {
        return provides(value);
    }

    @Override
    public Object read(PersistentSetMap map) {
        Object held = map.get(this);
        if (held instanceof Value) {
            return ((Value) held).readValue(map);
        }
        return asFlow().readValue(map);
    }

    /** The holder of the default value, read where no provider gives the local a value: made once, when first read. */
    public Value asFlow() {
        return map -> {
            if (defaultValue == UNSET) {
                defaultValue = defaultFactory.invoke();
            }
            return defaultValue;
        };
    }
}
