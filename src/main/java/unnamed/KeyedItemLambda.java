package unnamed;

import java.util.List;

import kotlin.jvm.functions.Function1;

/**
 * LazyListScope.items(list, key) as an index function (kind 8): the key of the item at the index.
 */
public final class KeyedItemLambda implements Function1 {
    public final int kind;
    public final Function1 key;
    public final List items;

    public KeyedItemLambda(int kind, Function1 key, List items) {
        this.kind = kind;
        this.key = key;
        this.items = items;
    }

    @Override
    public Object invoke(Object index) {
        return key.invoke(items.get((Integer) index));
    }
}
