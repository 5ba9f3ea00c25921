package unnamed;

import kotlin.Unit;

/** The placeholder rows of a list whose first page is still loading (SectionsRenderer kind 0 shows three). */
public final class ListPlaceholders {
    /** One placeholder row: the loading indicator. */
    public static final ComposableLambdaImpl loadingItem = new ComposableLambdaImpl(-1325402641, false,
            (ComposableItem) (scope, index, composer, changed) -> {
                UiComponents.showLoading(DefaultModifier.instance, (Composer) composer, 0, 1);
                return Unit.INSTANCE;
            });

    private ListPlaceholders() {
    }
}
