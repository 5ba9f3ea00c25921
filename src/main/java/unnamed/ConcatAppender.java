/*
 * Appends a text item to a joiner's builder, putting the joiner's separator before it unless it is
 * the first item.
 */
package unnamed;

import java.util.function.BiConsumer;

public final class ConcatAppender implements BiConsumer {
    @Override
    public final void accept(Object target, Object item) {
        TextJoiner joiner = (TextJoiner) target;
        CharSequence text = (CharSequence) item;
        Checks.checkNotNull(joiner.builder);
        if (!joiner.first) {
            joiner.builder.append(joiner.separator);
        }
        joiner.builder.append((Object) text);
        // Cleared after the append, so with separator "," the items "a", "b", "c" build "a,b,c".
        joiner.first = false;
    }
}
