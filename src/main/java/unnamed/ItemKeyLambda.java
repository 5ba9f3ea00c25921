package unnamed;

import java.util.List;
import kotlin.jvm.functions.Function1;

/**
 * The key (or content type) function of a lazy list's items(list, key) as the compiled call hands it on: the item
 * at an index of items, given to selector. The kind tells the call sites apart; each does the same.
 */
public final class ItemKeyLambda implements Function1 {
    public final int kind;
    public final Function1 selector;
    public final List items;

    public ItemKeyLambda(int kind, Function1 selector, List items) {
        this.kind = kind;
        this.selector = selector;
        this.items = items;
    }

    @Override
    public Object invoke(Object index) {
        return selector.invoke(items.get((Integer) index));
    }
}
