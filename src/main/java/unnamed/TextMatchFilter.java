package unnamed;

public final class TextMatchFilter extends UniqueKeyFilter<String> {
    public final Callback predicate;

    public TextMatchFilter(Callback callback) {
        super(2048, false, 2, null);
        callback.getClass();
        this.predicate = callback;
    }

    @Override // unnamed.UniqueKeyFilter
    public final boolean matches(FilterInput input, ElapsedTimer elapsedTimer, FilterOptions options) {
        input.getClass();
        options.getClass();
        FilterContext context = input.context;
        context.getClass();
        // Matches only when the predicate returns false and the text contains one of the keys
        // already seen.
        if (!((Boolean) this.predicate.invoke(null)).booleanValue()) {
            for (String str : this.seenKeys) {
                if (StringUtil.containsText(context.text, str, false)) {
                    return true;
                }
            }
        }
        return false;
    }

    @Override // unnamed.UniqueKeyFilter
    public final Object keyOf(FilterContext context) {
        context.getClass();
        // The text itself is the key, so filtering is by text.
        return context.text;
    }
}
