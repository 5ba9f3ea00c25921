package unnamed;

import java.util.List;
import java.util.Map;

/**
 * The detail page's actions section (DetailPageContent's "detail-actions"): play the item.
 * Composed as a lazy list item (item scope, composer, changed); the page's other values are kept
 * as DetailPageContent hands them over, for the section's focus and scroll.
 */
public final class DetailActionsContent implements TriFunction {
    public final boolean isActive;
    public final FlingController scrollController;
    public final MediaItem item;
    public final float size1;
    public final MutableValueHolder uiState;
    public final MutableValueHolder state12;
    public final boolean flag1;
    public final String text1;
    public final MutableValueHolder state13;
    public final FlagState callback1;
    public final FlagState callback2;
    public final FlagState callback3;
    public final FlagState callback4;
    public final CoroutineScope scopeHolder;
    public final boolean flag3;
    public final float size2;
    public final int count2;
    public final float size3;
    public final Map map2;
    public final Season ratingInfo;
    public final boolean flag4;
    public final PlayerViewModel viewportInfo;
    public final Callback handler2;
    public final String text2;
    public final Float optionalSize;
    public final float size4;
    public final boolean flag5;
    public final List seasons;
    public final ContentRepository queueHandler;
    public final MutableValueHolder state14;
    public final MutableValueHolder state4;
    public final MutableValueHolder state5;
    public final MutableValueHolder state6;
    public final AnimatedPair sheet2;
    public final MutableValueHolder state3;
    public final Scheduler pagingState1;
    public final ImageLoader artworkLoader;
    public final AnimatedPair sheet1;
    public final MutableValueHolder state1;
    public final FlagState callback5;
    public final int count1;
    public final MediaServerResource iconSet1;
    public final MediaServerResource iconSet2;
    public final MediaItem secondaryItem;
    public final MutableValueHolder state15;
    public final FlagState callback6;
    public final Supplier2 navigationHandler;
    public final MutableValueHolder state2;
    public final Counter focusTarget1;
    public final Map map1;
    public final MutableValueHolder state7;
    public final Counter focusTarget2;

    public DetailActionsContent(boolean isActive, FlingController scrollController, MediaItem item, float size1, MutableValueHolder uiState, MutableValueHolder state12, boolean flag1, String text1, MutableValueHolder state13, FlagState callback1, FlagState callback2, FlagState callback3, FlagState callback4, CoroutineScope scopeHolder, boolean flag3, float size2, int count2, float size3, Map map2, Season ratingInfo, boolean flag4, PlayerViewModel viewportInfo, Callback handler2, String text2, Float optionalSize, float size4, boolean flag5, List seasons, ContentRepository queueHandler, MutableValueHolder state14, MutableValueHolder state4, MutableValueHolder state5, MutableValueHolder state6, AnimatedPair sheet2, MutableValueHolder state3, Scheduler pagingState1, ImageLoader artworkLoader, AnimatedPair sheet1, MutableValueHolder state1, FlagState callback5, int count1, MediaServerResource iconSet1, MediaServerResource iconSet2, MediaItem secondaryItem, MutableValueHolder state15, FlagState callback6, Supplier2 navigationHandler, MutableValueHolder state2, Counter focusTarget1, Map map1, MutableValueHolder state7, Counter focusTarget2) {
        this.isActive = isActive;
        this.scrollController = scrollController;
        this.item = item;
        this.size1 = size1;
        this.uiState = uiState;
        this.state12 = state12;
        this.flag1 = flag1;
        this.text1 = text1;
        this.state13 = state13;
        this.callback1 = callback1;
        this.callback2 = callback2;
        this.callback3 = callback3;
        this.callback4 = callback4;
        this.scopeHolder = scopeHolder;
        this.flag3 = flag3;
        this.size2 = size2;
        this.count2 = count2;
        this.size3 = size3;
        this.map2 = map2;
        this.ratingInfo = ratingInfo;
        this.flag4 = flag4;
        this.viewportInfo = viewportInfo;
        this.handler2 = handler2;
        this.text2 = text2;
        this.optionalSize = optionalSize;
        this.size4 = size4;
        this.flag5 = flag5;
        this.seasons = seasons;
        this.queueHandler = queueHandler;
        this.state14 = state14;
        this.state4 = state4;
        this.state5 = state5;
        this.state6 = state6;
        this.sheet2 = sheet2;
        this.state3 = state3;
        this.pagingState1 = pagingState1;
        this.artworkLoader = artworkLoader;
        this.sheet1 = sheet1;
        this.state1 = state1;
        this.callback5 = callback5;
        this.count1 = count1;
        this.iconSet1 = iconSet1;
        this.iconSet2 = iconSet2;
        this.secondaryItem = secondaryItem;
        this.state15 = state15;
        this.callback6 = callback6;
        this.navigationHandler = navigationHandler;
        this.state2 = state2;
        this.focusTarget1 = focusTarget1;
        this.map1 = map1;
        this.state7 = state7;
        this.focusTarget2 = focusTarget2;
    }

    @Override
    public Object invoke(Object itemScope, Object composerArg, Object changed) {
        Composer composer = (Composer) composerArg;
        DetailSectionsUi.actions(this.item, this.handler2, composer, 0);
        return kotlin.Unit.INSTANCE;
    }
}
