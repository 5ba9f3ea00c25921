package unnamed;

import java.util.List;

/** The home rows' pieces: a row's key handler, and its categories (a media library's, or a section's chips). */
public final class RowWidgets {
    private RowWidgets() {
    }

    /** onKeyEvent: the handler gets the row's key events (returns whether it used them). */
    public static Modifier2 withKeyHandler(androidx.compose.ui.Modifier modifier, Callback handler) {
        return (Modifier2) y10.F((t34) modifier, handler);
    }

    /** A category's name: a link's title (the sections' categories are CategoryLinks), else its list's source. */
    static String categoryLabel(Object category) {
        return category instanceof CategoryLink ? ((CategoryLink) category).title : String.valueOf(((FetchPolicy) category).source);
    }

    /** A media library's categories under its title; choosing one runs onCategory(title, category). */
    public static void renderCategories(String title, List categories, SuspendFunction2 onCategory, Composer composer, int changed) {
        composer.startReplaceGroup(1467313389);
        SheetHost.text(title, composer);
        // The library cards lie in a lazy row under the title, as a media row's cards do (the same edge padding), so
        // the D-pad moves along them and down from the row above onto them.
        Callback content = scope -> {
            ((LazyListScope) scope).items(categories.size(), index -> categoryLabel(categories.get((Integer) index)) + "#" + index, null,
                    (kotlin.jvm.functions.Function4) (itemScope, index, inner, innerChanged) -> {
                        Object category = categories.get((Integer) index);
                        SheetHost.action(categoryLabel(category), () -> onCategory.invoke(title, category), (Composer) inner);
                        return kotlin.Unit.INSTANCE;
                    });
            return kotlin.Unit.INSTANCE;
        };
        LazyLists.lazyRow(null, null, new EdgeInsets(Dimens.EDGE_PADDING, 0f, Dimens.EDGE_PADDING, 0f),
                new SpacedAlignedArrangement(Dimens.ITEM_SPACING, true, null), null, null, true, null, content, composer, 0, 0);
        composer.endReplaceGroup();
    }

    /** A section's category chips under its title, drawn by chip; choosing one runs onCategory(sectionId, category) and onItemClick(category). */
    public static void renderCategoryRow(String sectionId, String title, List categories, kotlin.jvm.functions.Function2 chip,
            SuspendFunction2 onCategory, Callback onItemClick, Composer composer, int changed) {
        composer.startReplaceGroup(sectionId.hashCode());
        SheetHost.text(title, composer);
        for (Object category : categories) {
            SheetHost.action(categoryLabel(category), () -> {
                onCategory.invoke(sectionId, category);
                return onItemClick.invoke(category);
            }, composer);
        }
        composer.endReplaceGroup();
    }
}
