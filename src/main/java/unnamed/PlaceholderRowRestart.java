/*
 * Keeps the changed flags of the original call. On restart it passes them with the lowest bit set,
 * which Compose reads as forcing the group to recompose instead of skipping it.
 */
package unnamed;

/** HomeScreenContent.renderPlaceholderRow's restart: composes it again with its card size. */
public final class PlaceholderRowRestart implements kotlin.jvm.functions.Function2 {
    private final CardSize cardSize;
    private final int changed;

    public PlaceholderRowRestart(CardSize cardSize, int changed) {
        this.cardSize = cardSize;
        this.changed = changed;
    }

    @Override
    public Object invoke(Object composer, Object ignored) {
        HomeScreenContent.renderPlaceholderRow(cardSize, (UiComposer) composer, CommonUtilsKt.updateChangedFlags(changed | 1));
        return kotlin.Unit.INSTANCE;
    }
}
