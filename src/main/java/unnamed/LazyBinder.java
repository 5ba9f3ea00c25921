package unnamed;

import java.util.List;
import kotlin.jvm.functions.Function1;

/**
 * A lazy list's per-index function over a list of items (LazyListScope.items(list) as compiled): with a mapper, the
 * mapper's value of the item at the index (its key); kind 6, the default content type, gives null for every item.
 */
public final class LazyBinder implements Function1 {
    public final Function1 mapper;
    public final int kind;
    public final List items;

    public LazyBinder(Function1 mapper, List items) {
        this.mapper = mapper;
        this.kind = -1;
        this.items = items;
    }

    public LazyBinder(int kind, List items) {
        this.mapper = null;
        this.kind = kind;
        this.items = items;
    }

    @Override
    public Object invoke(Object index) {
        if (mapper == null) {
            return null;
        }
        return mapper.invoke(items.get(((Number) index).intValue()));
    }
}
