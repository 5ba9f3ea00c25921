package unnamed;

import java.util.List;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function4;

/** A home row of media cards: its title, the cards (the first commit's media card) in a lazy row (each opens its item) ending with "view all", and a loading line while more load. */
public final class MediaRows {
    private MediaRows() {
    }

    /**
     * mediaRow(title, items, onItemFocus, onViewAll, onItemClick, sectionId, loading, cardSize, compact, scheduler, itemSpacing,
     * startPadding, header, onHeroFocus, footer, onLoadMore, loadingMore, showIndex): reaching the row's last card asks onLoadMore
     * for more (with the count shown); a wide row's cards also tell onHeroFocus what they show.
     */
    public static void mediaRow(String title, List items, Callback onItemFocus, Supplier2 onViewAll, Callback onItemClick, String sectionId,
            boolean loading, CardSize cardSize, boolean compact, Scheduler scheduler, float itemSpacing, float startPadding, Object header,
            Callback onHeroFocus, Object footer, Callback onLoadMore, boolean loadingMore, boolean showIndex, Composer composer, int changed,
            int changed1, int defaults) {
        composer.startReplaceGroup(sectionId.hashCode());
        // A caller that leaves the card size to its default (bit 128 of defaults: a person's works row) gets posters.
        CardSize size = (defaults & 128) != 0 ? CardSize.Poster : cardSize;
        SheetHost.text(title, composer);
        // In a focus group of the row's own name (a person's works), its cards ("<sectionId>:<index>") and View all
        // ("<sectionId>:view-all") are the group's keyed items: the group keeps the one focused last while its route is left.
        boolean keyed = sectionId.equals(composer.consume(FocusRegistry.LOCAL_GROUP));
        if (keyed) {
            // Back to a card of the row or its View all (enterWhenShown): the row scrolls to it, so that it is composed and takes the focus.
            FocusRegistry registry = (FocusRegistry) composer.consume(FocusRegistry.LOCAL_REGISTRY);
            composer.recordSideEffect(() -> {
                // Cards come into a row that showed its View all alone (loading): the row shows them from its first, as a row shown
                // with them does (the lazy row would keep View all, its first item then, in view); a View all in focus stays.
                if (scheduler != null && onViewAll != null && !items.isEmpty() && scheduler.layout().totalItemsCount == 1
                        && !(sectionId + ":view-all").equals(registry.focusedKey)) {
                    scheduler.l(0, 0);
                }
                registry.showRow(sectionId, scheduler, onViewAll != null ? items.size() : -1);
                return kotlin.Unit.INSTANCE;
            });
        }
        Callback content = scope -> {
            ((LazyListScope) scope).items(items.size(), index -> key(items.get((Integer) index), (Integer) index), null,
                    (Function4) (itemScope, index, inner, innerChanged) -> {
                        int i = (Integer) index;
                        Object item = items.get(i);
                        Composer c = (Composer) inner;
                        card(size, item, "continueWatching".equals(sectionId), () -> {
                            if (onHeroFocus != null) {
                                onHeroFocus.invoke(item);
                            }
                            return onItemClick.invoke(item);
                        // a home row's item focus (RowFocusCallback) hears of the focused card; the search's onItemFocus
                        // takes another value (a Supplier2), which its cards do not give
                        }, onItemFocus instanceof RowFocusCallback ? () -> onItemFocus.invoke(item) : null,
                                keyed ? FocusRegistry.focusKey(DefaultModifier.instance, sectionId + ":" + i, null, c, 0, 2) : DefaultModifier.instance, c);
                        if (i == items.size() - 1 && onLoadMore != null && !loading) {
                            c.recordSideEffect(() -> onLoadMore.invoke(items.size()));
                        }
                        return kotlin.Unit.INSTANCE;
                    });
            if (onViewAll != null) {
                // "View all" (the first commit's view-all card) ends the row, after its last card, where Right from that card reaches it.
                ((LazyListScope) scope).item("viewAll", null, (kotlin.jvm.functions.Function3) (itemScope, inner, innerChanged) -> {
                    Composer c = (Composer) inner;
                    PosterCardRenderer.viewAllCard(size, LocalizedStrings.stringResource("\u67e5\u770b\u5168\u90e8", "View all", c), onViewAll,
                            null, keyed ? FocusRegistry.focusKey(DefaultModifier.instance, sectionId + ":view-all", null, c, 0, 2) : DefaultModifier.instance, c, 0);
                    return kotlin.Unit.INSTANCE;
                });
            }
            return kotlin.Unit.INSTANCE;
        };
        LazyLists.lazyRow(null, scheduler, new EdgeInsets(Dimens.EDGE_PADDING + startPadding, 0f, Dimens.EDGE_PADDING, 0f),
                new SpacedAlignedArrangement(itemSpacing, true, null), null, null, true, null, content, composer, 0, 0);
        if (loadingMore) {
            SheetHost.text(LocalizedStrings.stringResource("\u52a0\u8f7d\u4e2d", "Loading", composer), composer);
        }
        composer.endReplaceGroup();
    }

    /**
     * A row's card: the first commit's media card (ContentCards.ContentInfoCard, as ContentItemCard calls it: a poster
     * row's portrait card, else landscape, on the Browse tab, or ContinueWatching in that row) for a TrackSource, with its
     * image, title, rating and progress; any other item the media card of ComposeScreenLambda case 5 with its title. Both
     * tell the focused card apart by their surface and focus scale, on base. onFocused (null: none) runs when it takes focus.
     */
    private static void card(CardSize cardSize, Object item, boolean continueWatching, Supplier2 onClick, Function0 onFocused,
            Modifier2 base, Composer composer) {
        String title = label(item);
        composer.startReplaceGroup(title.hashCode());
        Modifier2 modifier = onFocused == null ? base
                : FocusModifiers.withFocusChange(base, state -> ((FocusState) state).hasFocus() ? onFocused.invoke() : null);
        if (item instanceof TrackSource) {
            DisplayMode3 orientation = cardSize == CardSize.Poster ? DisplayMode3.Portrait : DisplayMode3.Landscape;
            // defaults: card width, long click, selected, menu action and tags
            ContentCards.ContentInfoCard((TrackSource) item, (rh2) onClick::invoke, modifier, orientation,
                    continueWatching ? HomeTab.ContinueWatching : HomeTab.Browse, null, null, continueWatching, false, false, null, null,
                    null, false, false, (bj2) composer, 0, 0, 0x2cc0);
        } else {
            MutableInteractionSource source = UiFactories.rememberInteractionSource(composer);
            new ComposeScreenLambda(cardSize, onClick, modifier, title, 5).e(source, composer, 0);
        }
        composer.endReplaceGroup();
    }

    private static Object key(Object item, int index) {
        return item instanceof MediaItem ? MediaKeys.keyOf(((MediaItem) item).identity) + "#" + index : index;
    }

    private static String label(Object item) {
        if (item instanceof LocalItem) {
            // A list entry that is a media item (a search result, a page of a list) shows that item's title.
            return label(((LocalItem) item).item);
        }
        if (item instanceof PersonItem) {
            // A person card (a people search's result) shows the person's name.
            return label(((PersonItem) item).item);
        }
        if (item instanceof MediaItem) {
            String title = ((MediaItem) item).title;
            return title != null ? title : "";
        }
        return String.valueOf(item);
    }

    /** An episode's header: its series (or the other item's title) as a caption. */
    public static void header(MediaItem item, MediaItem other, ItemOptions options, Composer composer, int changed) {
        String series = item.seriesName != null ? item.seriesName : other != null ? other.title : null;
        if (series != null) {
            SheetHost.text(series, composer);
        }
    }

    /** An item's details line: year and rating, the missing ones left out. */
    public static void details(MediaItem item, Composer composer, int changed) {
        StringBuilder text = new StringBuilder();
        if (item.year != null) {
            text.append(item.year);
        }
        if (item.rating != null) {
            if (text.length() > 0) {
                text.append(" \u00b7 ");
            }
            text.append(String.format(java.util.Locale.ROOT, "%.1f", item.rating));
        }
        if (text.length() > 0) {
            SheetHost.text(text.toString(), composer);
        }
    }
}
