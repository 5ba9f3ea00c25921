package unnamed;

import java.util.List;

/** The home rows' pieces: a row's key handler, and its category cards (a media library's, or a section's). */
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

    /** A media library's categories under its title, as cards; choosing one runs onCategory(title, category). */
    public static void renderCategories(String title, List categories, SuspendFunction2 onCategory, Composer composer, int changed) {
        composer.startReplaceGroup(1467313389);
        SheetHost.text(title, composer);
        categoryCards(title, categories, new ComposableLambda3(6), onCategory, composer);
        composer.endReplaceGroup();
    }

    /**
     * A row's category cards in a lazy row under its title, with the media rows' edge padding (the D-pad moves along them, and
     * down from the row above onto them): each card is CategoryRowComposable's (its label by chip, ComposableLambda3 kind 6; its
     * image, or a strip of posters for network and calendar links), and its click (ActionRunner kind 2, with the card's query
     * and label) runs onCategory(title, category). In a home row (the focus group of the row's section) a card is keyed
     * "<sectionId>:<index>" too, as the media rows' cards are: Back to the home focuses the card that opened a page.
     */
    static void categoryCards(String title, List categories, ComposableLambda3 chip, SuspendFunction2 onCategory, Composer composer) {
        android.content.Context context = (android.content.Context) composer.consume(AndroidLocals.LOCAL_CONTEXT);
        ChannelInfo imageLoader = (ChannelInfo) composer.consume(ChannelLocals.localChannelInfo);
        Object remembered = composer.rememberedValue();
        if (remembered == ComposerEmptyValue.EMPTY) {
            remembered = ComposeHelpers2.createMutableState(null);
            composer.updateRememberedValue(remembered);
        }
        // the image URL of the card focused last
        MutableValueHolder selected = (MutableValueHolder) remembered;
        MutableValueHolder open = ComposeHelpers2.rememberAndSetState((SuspendFunction2) (query, label) -> {
            for (Object category : categories) {
                if (category instanceof CategoryLink && ((CategoryLink) category).query == query) {
                    return onCategory.invoke(title, category);
                }
            }
            return kotlin.Unit.INSTANCE;
        }, composer);
        String group = (String) composer.consume(FocusRegistry.LOCAL_GROUP);
        Callback content = scope -> {
            ((LazyListScope) scope).items(categories.size(), index -> categoryLabel(categories.get((Integer) index)) + "#" + index, null,
                    (kotlin.jvm.functions.Function4) (itemScope, index, inner, innerChanged) -> {
                        Object category = categories.get((Integer) index);
                        // poster requests of 120 x 180 px, card images of 320 x 180 px
                        new CategoryRowComposable(chip, imageLoader, group == null ? null : group + ":" + index, selected, open, context, 120, 180, 320, 180).invoke(category, (Supplier2) () -> onCategory.invoke(title, category), inner, 0);
                        return kotlin.Unit.INSTANCE;
                    });
            return kotlin.Unit.INSTANCE;
        };
        LazyLists.lazyRow(null, null, new EdgeInsets(Dimens.EDGE_PADDING, 0f, Dimens.EDGE_PADDING, 0f),
                new SpacedAlignedArrangement(Dimens.ITEM_SPACING, true, null), null, null, true, null, content, composer, 0, 0);
    }

    /** A section's category cards under its title, each labelled by chip; choosing one runs onCategory(sectionId, category). */
    public static void renderCategoryRow(String sectionId, String title, List categories, ComposableLambda3 chip,
            SuspendFunction2 onCategory, Callback onItemClick, Composer composer, int changed) {
        composer.startReplaceGroup(sectionId.hashCode());
        SheetHost.text(title, composer);
        // the row's onItemClick (HomeScreenContent's StateSetter kind 14) hears a chip's text, not a link: a link opens its list
        categoryCards(title, categories, chip, (SuspendFunction2) (rowTitle, category) -> onCategory.invoke(sectionId, category), composer);
        composer.endReplaceGroup();
    }
}
