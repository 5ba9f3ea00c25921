package unnamed;

import java.util.List;
import kotlin.jvm.functions.Function1;

/**
 * The content type function of a lazy list's items(list, key) that gives no content type: the default one, null for
 * the item at any index of items. The kind tells the call sites apart.
 */
public final class ListContentTypeLambda implements Function1 {
    public final int kind;
    public final List items;

    public ListContentTypeLambda(int kind, List items) {
        this.kind = kind;
        this.items = items;
    }

    @Override
    public Object invoke(Object index) {
        items.get((Integer) index);
        return null;
    }
}
