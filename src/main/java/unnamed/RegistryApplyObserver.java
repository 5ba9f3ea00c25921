package unnamed;

import java.util.List;
import java.util.Set;
import kotlin.jvm.internal.Ref;

/**
 * An ObserverRegistry's observer of applied snapshot changes (kind 23): the keys watched in its
 * scope map whose values changed (TaskCallback kind 25 collects them) are dropped from the
 * registry.
 */
public final class RegistryApplyObserver implements SuspendFunction2 {
    public final int kind;
    public final ObserverRegistry registry;

    public RegistryApplyObserver(int kind, ObserverRegistry registry) {
        this.kind = kind;
        this.registry = registry;
    }

    @Override
    public Object invoke(Object changed, Object snapshot) {
        Ref.ObjectRef collected = new Ref.ObjectRef();
        TaskCallback collect = new TaskCallback(changed, this.registry, collected, 25);
        for (Object value : this.registry.scopeMap.asMap().keySet().toArray()) {
            collect.invoke(value);
        }
        if (collected.element != null) {
            for (Object key : (List) collected.element) {
                this.registry.cache.k(key);
                this.registry.onAttach((CoroutineCallback) key);
            }
            this.registry.onStart();
        }
        return kotlin.Unit.INSTANCE;
    }
}
