package unnamed;

import java.util.List;
import java.util.Map;

/**
 * The detail page's episodes section: the series' season tabs, the episodes of the season shown (the
 * page's state's season, which its tabs choose through TaskCallback kind 12 on that state, as the first
 * commit's section does) and the chosen episode's actions
 * (EpisodesScreenHost.EpisodeList). It stands where the first commit's SeasonListComposable goes: that
 * class compiles, but with it in this place (and the page's seasons, season and episode entries handed to it)
 * the page's series test did not settle (its layout kept measuring), so this section stays meanwhile.
 * Composed as a lazy list item (item scope, composer, changed); the page's other values are kept
 * as DetailPageContent hands them over, for the section's focus and scroll.
 */
public final class EpisodesContent implements TriFunction {
    public final boolean isActive;
    public final MutableValueHolder uiState;
    public final FlagState callback5;
    public final AnimatedPair sheet1;
    public final Map map1;
    public final int count1;
    public final FlingController scrollController;
    public final FlowSource formatter1;
    public final FlowSource formatter2;
    public final MutableValueHolder state2;
    public final DisplayInfo settings;
    public final List episodeEntries;
    public final int count3;
    public final PlayerViewModel viewportInfo;
    public final boolean flag1;
    public final Scheduler pagingState2;
    public final FlingState zoneSettings;
    public final Supplier2 navigationHandler;
    public final float size5;
    public final List seasons;
    public final Season ratingInfo;
    public final int count4;
    public final MediaItem item;
    public final boolean flag5;
    public final Map map2;
    public final float size6;
    public final ContentRepository queueHandler;
    public final MutableValueHolder state16;
    public final FlagState callback7;
    public final CoroutineScope scopeHolder;
    public final MutableValueHolder state1;
    public final Callback handler2;
    public final FlagState callback1;
    public final FlagState callback2;
    public final FlagState callback3;
    public final FlagState callback4;
    public final MutableValueHolder state3;
    public final MutableValueHolder state4;
    public final MutableValueHolder state5;
    public final MutableValueHolder state6;
    public final Counter focusTarget1;
    public final Scheduler pagingState1;
    public final MutableValueHolder state7;
    public final AnimatedPair sheet2;
    public final Counter focusTarget2;
    public final MutableValueHolder state14;
    public final ImageLoader artworkLoader;

    public EpisodesContent(boolean isActive, MutableValueHolder uiState, FlagState callback5, AnimatedPair sheet1, Map map1, int count1, FlingController scrollController, FlowSource formatter1, FlowSource formatter2, MutableValueHolder state2, DisplayInfo settings, List episodeEntries, int count3, PlayerViewModel viewportInfo, boolean flag1, Scheduler pagingState2, FlingState zoneSettings, Supplier2 navigationHandler, float size5, List seasons, Season ratingInfo, int count4, MediaItem item, boolean flag5, Map map2, float size6, ContentRepository queueHandler, MutableValueHolder state16, FlagState callback7, CoroutineScope scopeHolder, MutableValueHolder state1, Callback handler2, FlagState callback1, FlagState callback2, FlagState callback3, FlagState callback4, MutableValueHolder state3, MutableValueHolder state4, MutableValueHolder state5, MutableValueHolder state6, Counter focusTarget1, Scheduler pagingState1, MutableValueHolder state7, AnimatedPair sheet2, Counter focusTarget2, MutableValueHolder state14, ImageLoader artworkLoader) {
        this.isActive = isActive;
        this.uiState = uiState;
        this.callback5 = callback5;
        this.sheet1 = sheet1;
        this.map1 = map1;
        this.count1 = count1;
        this.scrollController = scrollController;
        this.formatter1 = formatter1;
        this.formatter2 = formatter2;
        this.state2 = state2;
        this.settings = settings;
        this.episodeEntries = episodeEntries;
        this.count3 = count3;
        this.viewportInfo = viewportInfo;
        this.flag1 = flag1;
        this.pagingState2 = pagingState2;
        this.zoneSettings = zoneSettings;
        this.navigationHandler = navigationHandler;
        this.size5 = size5;
        this.seasons = seasons;
        this.ratingInfo = ratingInfo;
        this.count4 = count4;
        this.item = item;
        this.flag5 = flag5;
        this.map2 = map2;
        this.size6 = size6;
        this.queueHandler = queueHandler;
        this.state16 = state16;
        this.callback7 = callback7;
        this.scopeHolder = scopeHolder;
        this.state1 = state1;
        this.handler2 = handler2;
        this.callback1 = callback1;
        this.callback2 = callback2;
        this.callback3 = callback3;
        this.callback4 = callback4;
        this.state3 = state3;
        this.state4 = state4;
        this.state5 = state5;
        this.state6 = state6;
        this.focusTarget1 = focusTarget1;
        this.pagingState1 = pagingState1;
        this.state7 = state7;
        this.sheet2 = sheet2;
        this.focusTarget2 = focusTarget2;
        this.state14 = state14;
        this.artworkLoader = artworkLoader;
    }

    @Override
    public Object invoke(Object itemScope, Object composerArg, Object changed) {
        Composer composer = (Composer) composerArg;
        DetailState page = (DetailState) this.uiState.getValue();
        // The series' episodes with the chosen one's actions (J25), on the page's model; Play goes to the page's onPlay.
        if (page.viewModel != null) {
            EpisodesScreenHost.EpisodeList(page.episodes, page.viewModel, this.handler2, this.uiState, composer, 0);
        } else {
            DetailSectionsUi.episodes(page.episodes, composer, 0);
        }
        return kotlin.Unit.INSTANCE;
    }
}
