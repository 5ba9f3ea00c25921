/*
 * Flags a danmaku item when the predicate, called with null, returns false and the item's content
 * contains any stored key, keys being item contents.
 */
package unnamed;

public final class TextMatchFilter extends UniqueKeyFilter<String> {
    public final Callback predicate;

    public TextMatchFilter(Callback callback) {
        super(2048, false, 2, null);
        callback.getClass();
        this.predicate = callback;
    }

    @Override // unnamed.UniqueKeyFilter
    public final boolean matches(DanmakuItem input, TimelineController2 elapsedTimer, DanmakuState options) {
        input.getClass();
        options.getClass();
        DanmakuItemData context = input.data;
        context.getClass();
        // A true predicate turns matching off, so every item returns false.
        if (!((Boolean) this.predicate.invoke(null)).booleanValue()) {
            for (String str : (Iterable<String>) this.seenKeys) {
                if (StringUtil.containsText(context.content, str, false)) {
                    return true;
                }
            }
        }
        return false;
    }

    @Override // unnamed.UniqueKeyFilter
    public final Object keyOf(DanmakuItemData context) {
        context.getClass();
        return context.content;
    }
}
