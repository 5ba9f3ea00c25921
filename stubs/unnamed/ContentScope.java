// Stands in for Compose's LazyListScope under the name the list contents receive it by (ContentScope): item and items as the compiled calls give them, a span coming before the content type where one is given.
package unnamed;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function3;
import kotlin.jvm.functions.Function4;

public interface ContentScope {
    void items(int count, Function1 key, Function1 contentType, Function4 itemContent);

    /** One item with its key, the cells of a line it takes (a span function, or null for one), its content type and content. */
    void item(Object key, Function1 span, Object contentType, Function3 content);

    /** count items with their key and content type for an index within the run. */
    default void items(int count, Object key, Object contentType, Object itemContent) {
        items(count, (Function1) key, (Function1) contentType, (Function4) itemContent);
    }

    default void item(Object key, Object span, Object contentType, Object content) {
        item(key, (Function1) span, contentType, (Function3) content);
    }

    default void addItem(Object key, Object span, Object contentType, Object content) {
        item(key, span, contentType, content);
    }

    default void addItems(int count, Object key, Object contentType, Object itemContent) {
        items(count, key, contentType, itemContent);
    }
}
