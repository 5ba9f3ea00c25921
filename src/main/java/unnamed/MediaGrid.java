package unnamed;

import java.util.List;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

/**
 * The aggregate lists' media grid (CoroutinesKt.computeGrid and showRow; ErrorScreenLambda kind 0 is the
 * continue-watching list's): the cards in rows of the grid's count, laid out in a column as the list body
 * (DetailScreenBody) lays out its rows.
 */
public final class MediaGrid {
    private MediaGrid() {
    }

    /** How many cards of cardWidth (dp, the gutter between them) fit across the available extent, at least one. */
    public static EntryGrid computeGrid(float available, float cardWidth, float fontScale) {
        int columns = Math.max(1, (int) ((available + Dimens.gutter) / (cardWidth + Dimens.gutter)));
        return new EntryGrid(cardWidth, columns);
    }

    /**
     * The header, then the entries (TrackSource) as media cards of the tab's kind in the list's view mode (an information
     * list one a row, else layout.columns a row); OK on a card runs onClick, its long click onOpen and its menu onMenu with
     * its position. sourcesOf gives a card's tags and showsSource whether it shows its source (null: none). The first card
     * takes focusRequester. The status shows in the grid's place when statusInPlace, under it when statusAfter.
     */
    public static void render(List items, DisplayMode2 mode, EntryGrid layout, HomeTab tab, Function1 onClick, Function2 onMenu,
            Function1 sourcesOf, Function1 showsSource, Function1 onOpen, boolean statusInPlace, boolean statusAfter,
            FocusRequester focusRequester, Object header, Object status, Composer composer) {
        int columns = mode == DisplayMode2.INFORMATION ? 1 : Math.max(1, layout.columns);
        SheetHost.column(MediaUtils.padding(DefaultModifier.instance, 0.0F, Dimens.rowVerticalPadding, 0.0F, 0.0F), (inner, innerChanged) -> {
            Composer c = (Composer) inner;
            if (header != null) {
                ((Function2) header).invoke(c, 0);
            }
            if (!statusInPlace) {
                for (int start = 0; start < items.size(); start += columns) {
                    List row = items.subList(start, Math.min(start + columns, items.size()));
                    int rowStart = start;
                    c.startReplaceGroup(start);
                    SectionViews.row(DefaultModifier.instance, (rowComposer, rowChanged) -> {
                        Composer r = (Composer) rowComposer;
                        for (int i = 0; i < row.size(); i++) {
                            TrackSource entry = (TrackSource) row.get(i);
                            int index = rowStart + i;
                            r.startReplaceGroup(index);
                            Modifier2 modifier = MediaUtils.padding(DefaultModifier.instance, 0.0F, 0.0F, Dimens.itemSpacing, 0.0F);
                            if (index == 0 && focusRequester != null) {
                                modifier = FocusModifiers.focusRequester(modifier, focusRequester);
                            }
                            Object tags = sourcesOf != null ? sourcesOf.invoke(entry) : null;
                            ContentCards.ContentInfoCard(entry, () -> onClick.invoke(entry), modifier, ContentCards.toCardOrientation(mode), tab,
                                    null, onOpen != null ? () -> onOpen.invoke(entry) : SettingsRow.DEFAULT_ACTION, true,
                                    showsSource != null && Boolean.TRUE.equals(showsSource.invoke(entry)), false,
                                    onMenu != null ? () -> onMenu.invoke(index, entry) : null, null,
                                    tags instanceof List ? (List) tags : java.util.Collections.emptyList(), false, false, (bj2) r, 0, 0, 0x440);
                            r.endReplaceGroup();
                        }
                        return kotlin.Unit.INSTANCE;
                    }, c);
                    c.endReplaceGroup();
                }
            }
            if ((statusInPlace || statusAfter) && status != null) {
                ((Function2) status).invoke(c, 0);
            }
            return kotlin.Unit.INSTANCE;
        }, composer);
    }
}
