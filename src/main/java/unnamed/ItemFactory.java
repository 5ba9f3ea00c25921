package unnamed;

import java.util.List;

import kotlin.jvm.functions.Function1;

/**
 * LazyListScope.items(list)'s content type as an index function (kind 2): the default content
 * type, null, for every item of the list.
 */
public final class ItemFactory implements Function1 {
    public final int kind;
    public final List items;

    public ItemFactory(int kind, List items) {
        this.kind = kind;
        this.items = items;
    }

    @Override
    public Object invoke(Object index) {
        return null;
    }
}
