package unnamed;

/**
 * UiUtils.SearchField's body: a focusable row of its icon content (none when null), then its title (a server's row is
 * also handed its icon's address, subtitle, which its icon content draws: no text),
 * marked while selected and tagged with its focus key; clicking it runs onClick and the row remembers it was used (focused, the flag that resets
 * when its focus key changes).
 */
public final class SearchFieldLambda implements SuspendFunction2 {
    public final String focusKey;
    public final MutableValueHolder used;
    public final String subtitle;
    public final String title;
    public final Supplier2 onClick;
    public final boolean selected;
    public final ComposableLambdaImpl content;

    public SearchFieldLambda(String focusKey, MutableValueHolder used, String subtitle, String title, Supplier2 onClick, boolean selected,
            ComposableLambdaImpl content) {
        this.focusKey = focusKey;
        this.used = used;
        this.subtitle = subtitle;
        this.title = title;
        this.onClick = onClick;
        this.selected = selected;
        this.content = content;
    }

    @Override
    public Object invoke(Object composer, Object changed) {
        Composer c = (Composer) composer;
        if (c.shouldExecute(((Integer) changed) & 1, (((Integer) changed) & 3) != 2)) {
            // The icon and the text side by side, not drawn over each other.
            SectionViews.row(DefaultModifier.instance, (inner, innerChanged) -> {
                if (content != null) {
                    content.invoke(c, 0);
                }
                // Tagged with its focus key, so that its focus group can focus it.
                String label = selected ? "\u2713 " + title : title;
                SheetHost.action(label.hashCode(), label, () -> {
                    used.setValue(Boolean.TRUE);
                    return onClick.invoke();
                }, null, RememberIconPainter.tagged(DefaultModifier.instance, focusKey, null, c, 0, 2), c);
                return kotlin.Unit.INSTANCE;
            }, c);
        } else {
            c.skipToGroupEnd();
        }
        return kotlin.Unit.INSTANCE;
    }
}
