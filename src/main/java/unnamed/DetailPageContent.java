/*
 * Builds the item-detail page by adding keyed sections to a section builder, choosing which
 * sections to add from stored flags and lists and from the current DetailState. A caller first
 * constructs the object with every collaborator the sections need, then invokes it with the
 * builder. Each chosen section gets its own content object, which is wrapped in a
 * TrackedComposableLambda and added through DetailSections. The favorite-sources, loading and
 * error sections depend only on flags and the state, while each later section also requires a
 * non-null item. Only eight fields steer these choices; the rest are passed through unchanged, and
 * many sections share the same state holders.
 */
package unnamed;

import com.renvorio.capyplayer.tv.core.model.ContentKind;

import java.util.Iterator;
import java.util.List;
import java.util.Map;

/**
 * A one-argument function object whose argument is the section builder and whose result is always
 * UnitValue.INSTANCE.
 */
public final class DetailPageContent implements Lambda1 {
    /**
     * When true, the favorite-sources section is added first, whether or not an item is present.
     */
    public final boolean showFavoriteSources;
    /**
     * When true, the titled loading section is added; it can appear alongside the error and item
     * sections because each check is separate.
     */
    public final boolean isLoading;
    /**
     * When null, only the favorite-sources, loading and error sections can be added; every other
     * section needs it.
     */
    public final MediaItem item;
    /**
     * Checked for emptiness in the episodes test, but only when the state's episode list is
     * already empty; it is also passed to the actions and episodes sections.
     */
    public final List seasons;
    /**
     * The sources section needs this list to be non-empty or the state's aggregationLoading flag
     * to be set, and also needs a MOVIE or SERIES item.
     */
    public final List sources;
    /**
     * A non-empty list keeps the related section regardless of the state's related and collection
     * fields.
     */
    public final List relatedItems;
    /**
     * Its showGenresInDetail flag gates the genres section; the whole object is also passed to the
     * episodes section.
     */
    public final DisplayInfo settings;
    /**
     * Passed to every section content object built here.
     */
    public final boolean isActive;
    public final MutableValueHolder state1;
    public final Supplier2 navigationHandler;
    public final MutableValueHolder state2;
    public final FlingController scrollController;
    public final boolean flag1;
    public final FlagState callback1;
    public final FlagState callback2;
    public final FlagState callback3;
    public final FlagState callback4;
    public final CoroutineScope scopeHolder;
    public final MutableValueHolder state3;
    public final MutableValueHolder state4;
    public final MutableValueHolder state5;
    public final MutableValueHolder state6;
    public final Counter focusTarget1;
    public final Scheduler pagingState1;
    public final Map map1;
    public final int count1;
    public final FlagState callback5;
    public final AnimatedPair sheet1;
    public final MutableValueHolder state7;
    /**
     * Must hold a DetailState, because each read is cast to one. The state is re-read at every
     * check rather than captured once, and it also supplies the viewModel passed to the actions
     * and episodes sections.
     */
    public final MutableValueHolder uiState;
    public final AnimatedPair sheet2;
    public final Counter focusTarget2;
    public final boolean flag2;
    public final CoroutineScope2 dialogHost;
    public final th2 handler1;
    public final MutableValueHolder state8;
    public final MutableValueHolder state9;
    public final MutableValueHolder state10;
    public final MutableValueHolder state11;
    /**
     * Given only to the loading section; the sources section receives sourcesIdentity instead.
     */
    public final MediaIdentity loadingIdentity;
    public final PlayerViewModel viewportInfo;
    public final float size1;
    public final MutableValueHolder state12;
    public final String text1;
    public final MutableValueHolder state13;
    public final boolean flag3;
    public final float size2;
    public final int count2;
    public final float size3;
    public final Map map2;
    public final Season ratingInfo;
    public final boolean flag4;
    public final Callback handler2;
    public final String text2;
    public final Float optionalSize;
    public final float size4;
    public final boolean flag5;
    public final ContentRepository queueHandler;
    public final MutableValueHolder state14;
    /**
     * Passed as-is to the actions section and cast to LoaderHandle for the episodes section. When
     * that section is built, the object must implement both types, or invoke throws
     * ClassCastException.
     */
    public final ImageLoader artworkLoader;
    public final MediaServerResource iconSet1;
    public final MediaServerResource iconSet2;
    public final MediaItem secondaryItem;
    public final MutableValueHolder state15;
    public final FlagState callback6;
    /**
     * This and formatter2 go only to the episodes section, as do episodeEntries, count3,
     * pagingState2, zoneSettings, size5, count4 and size6.
     */
    public final FlowSource formatter1;
    public final FlowSource formatter2;
    public final List episodeEntries;
    public final int count3;
    public final Scheduler pagingState2;
    public final FlingState zoneSettings;
    public final float size5;
    public final int count4;
    public final float size6;
    public final MutableValueHolder state16;
    public final FlagState callback7;
    /**
     * Identity handed only to the sources section, kept separate from loadingIdentity.
     */
    public final MediaIdentity sourcesIdentity;
    public final String text3;
    public final MutableValueHolder state17;
    public final MutableValueHolder state18;
    public final MutableValueHolder state19;
    /**
     * Click handler passed to the credits section; relatedClickHandler and genreHandler are passed
     * in the same way to the related and genres sections.
     */
    public final Callback creditClickHandler;
    /**
     * Used only by the related section.
     */
    public final boolean flag6;
    public final Callback relatedClickHandler;
    public final SuspendFunction2 genreHandler;

    /**
     * Stores every argument as given, with no checks. A null value therefore surfaces, if at all,
     * only when invoke or a section content object reads it.
     */
    public DetailPageContent(boolean showFavoriteSources, boolean isLoading, MediaItem item, List seasons, List sources, List relatedItems, DisplayInfo settings, boolean isActive, MutableValueHolder state1, Supplier2 navigationHandler, MutableValueHolder state2, FlingController scrollController, boolean flag1, FlagState callback1, FlagState callback2, FlagState callback3, FlagState callback4, CoroutineScope scopeHolder, MutableValueHolder state3, MutableValueHolder state4, MutableValueHolder state5, MutableValueHolder state6, Counter focusTarget1, Scheduler pagingState1, Map map1, int count1, FlagState callback5, AnimatedPair sheet1, MutableValueHolder state7, MutableValueHolder uiState, AnimatedPair sheet2, Counter focusTarget2, boolean flag2, CoroutineScope2 dialogHost, th2 handler1, MutableValueHolder state8, MutableValueHolder state9, MutableValueHolder state10, MutableValueHolder state11, MediaIdentity loadingIdentity, PlayerViewModel viewportInfo, float size1, MutableValueHolder state12, String text1, MutableValueHolder state13, boolean flag3, float size2, int count2, float size3, Map map2, Season ratingInfo, boolean flag4, Callback handler2, String text2, Float optionalSize, float size4, boolean flag5, ContentRepository queueHandler, MutableValueHolder state14, ImageLoader artworkLoader, MediaServerResource iconSet1, MediaServerResource iconSet2, MediaItem secondaryItem, MutableValueHolder state15, FlagState callback6, FlowSource formatter1, FlowSource formatter2, List episodeEntries, int count3, Scheduler pagingState2, FlingState zoneSettings, float size5, int count4, float size6, MutableValueHolder state16, FlagState callback7, MediaIdentity sourcesIdentity, String text3, MutableValueHolder state17, MutableValueHolder state18, MutableValueHolder state19, Callback creditClickHandler, boolean flag6, Callback relatedClickHandler, SuspendFunction2 genreHandler) {
        this.showFavoriteSources = showFavoriteSources;
        this.isLoading = isLoading;
        this.item = item;
        this.seasons = seasons;
        this.sources = sources;
        this.relatedItems = relatedItems;
        this.settings = settings;
        this.isActive = isActive;
        this.state1 = state1;
        this.navigationHandler = navigationHandler;
        this.state2 = state2;
        this.scrollController = scrollController;
        this.flag1 = flag1;
        this.callback1 = callback1;
        this.callback2 = callback2;
        this.callback3 = callback3;
        this.callback4 = callback4;
        this.scopeHolder = scopeHolder;
        this.state3 = state3;
        this.state4 = state4;
        this.state5 = state5;
        this.state6 = state6;
        this.focusTarget1 = focusTarget1;
        this.pagingState1 = pagingState1;
        this.map1 = map1;
        this.count1 = count1;
        this.callback5 = callback5;
        this.sheet1 = sheet1;
        this.state7 = state7;
        this.uiState = uiState;
        this.sheet2 = sheet2;
        this.focusTarget2 = focusTarget2;
        this.flag2 = flag2;
        this.dialogHost = dialogHost;
        this.handler1 = handler1;
        this.state8 = state8;
        this.state9 = state9;
        this.state10 = state10;
        this.state11 = state11;
        this.loadingIdentity = loadingIdentity;
        this.viewportInfo = viewportInfo;
        this.size1 = size1;
        this.state12 = state12;
        this.text1 = text1;
        this.state13 = state13;
        this.flag3 = flag3;
        this.size2 = size2;
        this.count2 = count2;
        this.size3 = size3;
        this.map2 = map2;
        this.ratingInfo = ratingInfo;
        this.flag4 = flag4;
        this.handler2 = handler2;
        this.text2 = text2;
        this.optionalSize = optionalSize;
        this.size4 = size4;
        this.flag5 = flag5;
        this.queueHandler = queueHandler;
        this.state14 = state14;
        this.artworkLoader = artworkLoader;
        this.iconSet1 = iconSet1;
        this.iconSet2 = iconSet2;
        this.secondaryItem = secondaryItem;
        this.state15 = state15;
        this.callback6 = callback6;
        this.formatter1 = formatter1;
        this.formatter2 = formatter2;
        this.episodeEntries = episodeEntries;
        this.count3 = count3;
        this.pagingState2 = pagingState2;
        this.zoneSettings = zoneSettings;
        this.size5 = size5;
        this.count4 = count4;
        this.size6 = size6;
        this.state16 = state16;
        this.callback7 = callback7;
        this.sourcesIdentity = sourcesIdentity;
        this.text3 = text3;
        this.state17 = state17;
        this.state18 = state18;
        this.state19 = state19;
        this.creditClickHandler = creditClickHandler;
        this.flag6 = flag6;
        this.relatedClickHandler = relatedClickHandler;
        this.genreHandler = genreHandler;
    }

    /**
     * Adds sections in a fixed order: favorite sources, loading, error, information, actions, next
     * episode, episodes, sources, credits, related, genres. Each condition is checked on its own,
     * and each section uses its own key string and its own constant in the TrackedComposableLambda
     * wrapper.
     */
    @Override
    public final Object invoke(Object o) {
        LazyListScope sectionBuilder = (LazyListScope) o;
        // Throws NullPointerException for a null builder before any section is added.
        sectionBuilder.getClass();
        if (this.showFavoriteSources) {
            FavoriteSourcesContent favoriteSourcesContent = new FavoriteSourcesContent(this.isActive, this.state1,
                    this.navigationHandler, this.state2, this.scrollController, this.flag1, this.callback1,
                    this.callback2, this.callback3, this.callback4, this.scopeHolder, this.state3, this.state4,
                    this.state5, this.state6, this.focusTarget1, this.pagingState1, this.map1, this.count1,
                    this.callback5, this.sheet1, this.state7, this.uiState, this.sheet2, this.focusTarget2, this.flag2,
                    this.dialogHost, this.handler1, this.state8, this.state9, this.state10, this.state11);
            // An untitled section; only the loading, error and next-episode sections use
            // addTitledSection with an extra title key.
            DetailSections.addSection(sectionBuilder, "detail-favorite-sources",
                    new TrackedComposableLambda(238762872, true, favoriteSourcesContent));
        }
        if (this.isLoading) {
            // The loading content receives only loadingIdentity, isActive and state2, far fewer
            // collaborators than the other sections.
            LoadingSectionContent loadingContent = new LoadingSectionContent(this.loadingIdentity, this.isActive,
                    this.state2);
            DetailSections.addTitledSection(sectionBuilder, "detail-loading", "loading",
                    new TrackedComposableLambda(973462113, true, loadingContent));
        }
        // The error comes from the current state rather than from a stored field, so its section
        // appears whenever the state holds one, even with a null item.
        ErrorDetails error = ((DetailState) this.uiState.getValue()).error;
        if (error != null) {
            // Same content class as the information section below, but a different constructor
            // that takes the error first and no item.
            DetailSectionContent errorContent = new DetailSectionContent(error, this.viewportInfo, this.isActive,
                    this.scrollController, this.state1, this.navigationHandler, this.state2, this.flag1,
                    this.callback1, this.callback2, this.callback3, this.callback4, this.scopeHolder, this.state3,
                    this.state4, this.state5, this.state6, this.focusTarget1, this.pagingState1, this.map1, this.count1,
                    this.callback5, this.sheet1, this.state7, this.uiState, this.sheet2, this.focusTarget2);
            DetailSections.addTitledSection(sectionBuilder, "detail-error", "error",
                    new TrackedComposableLambda(-1943881008, true, errorContent));
        }
        // Copied to a local so the null check and every later use see one reference.
        MediaItem item = this.item;
        if (item != null) {
            DetailSectionContent informationContent = new DetailSectionContent(this.isActive, this.scrollController,
                    item, this.viewportInfo, this.uiState, this.state1, this.navigationHandler, this.state2,
                    this.flag1, this.callback1, this.callback2, this.callback3, this.callback4, this.scopeHolder,
                    this.state3, this.state4, this.state5, this.state6, this.focusTarget1, this.pagingState1,
                    this.map1, this.count1, this.callback5, this.sheet1, this.state7, this.sheet2, this.focusTarget2);
            // Information and actions are added for every non-null item, with no further
            // condition.
            DetailSections.addSection(sectionBuilder, "detail-information",
                    new TrackedComposableLambda(-17089024, true, informationContent));
            // The actions have no collapsing header to follow here (no nested-scroll connection); their view model
            // is the page's (the state's).
            ActionButtonsContent actionsContent = new ActionButtonsContent(this.isActive, null,
                    item, this.size1, this.uiState, this.state12, this.flag1, this.text1, this.state13,
                    this.callback1, this.callback2, this.callback3, this.callback4, this.scopeHolder, this.flag3,
                    this.size2, this.count2, this.size3, this.map2, this.ratingInfo, this.flag4,
                    ((DetailState) this.uiState.getValue()).viewModel,
                    this.handler2, this.text2, this.optionalSize, this.size4, this.flag5, this.seasons,
                    this.queueHandler, this.state14, this.state4, this.state5, this.state6, this.sheet2, this.state3,
                    this.pagingState1, this.artworkLoader, this.sheet1, this.state1, this.callback5, this.count1,
                    this.iconSet1, this.iconSet2, this.secondaryItem, this.state15, this.callback6,
                    this.navigationHandler, this.state2, this.focusTarget1, this.map1, this.state7,
                    this.focusTarget2);
            DetailSections.addSection(sectionBuilder, "detail-actions",
                    new TrackedComposableLambda(-801180503, true, actionsContent));
            // A null air date skips this section; a non-null date is passed into the content
            // together with the item.
            String nextEpisode = item.nextEpisodeAirDate;
            if (nextEpisode != null) {
                NextEpisodeContent nextEpisodeContent = new NextEpisodeContent(item, nextEpisode, this.isActive,
                        this.size1);
                DetailSections.addTitledSection(sectionBuilder, "detail-next-episode", "next-episode",
                        new TrackedComposableLambda(-1877625056, true, nextEpisodeContent));
            }
            // The episodes section is skipped only when nothing is loaded, nothing is pending
            // and none of the episode-related sections has a status entry.
            boolean showEpisodes = true;
            // Example: with no episodes, no seasons, neither loading flag set and a localErrors
            // entry for episodeMetadata, the loop below turns showEpisodes back on, so the section
            // is still added.
            if (((DetailState) this.uiState.getValue()).episodes.isEmpty() && this.seasons.isEmpty()
                    && !((DetailState) this.uiState.getValue()).seasonsLoading
                    && !((DetailState) this.uiState.getValue()).episodesLoading) {
                showEpisodes = false;
                // The loop stops at the first key it finds; if none of the three is present,
                // showEpisodes stays false.
                List keys = ListUtils.listOf(new String[]{"seasons", "episodes", "episodeMetadata"});
                Iterator iterator = keys.iterator();
                while (iterator.hasNext()) {
                    String key = (String) iterator.next();
                    if (((DetailState) this.uiState.getValue()).localErrors.containsKey(key)) {
                        showEpisodes = true;
                        break;
                    }
                }
            }
            if (showEpisodes) {
                // A fresh PersistentValueState is created for this section on every invoke, and
                // the trailing argument is null.
                SeasonListComposable episodesContent = new SeasonListComposable(this.isActive, this.uiState, this.callback5,
                        this.sheet1, this.map1, this.count1, this.scrollController, this.formatter1, this.formatter2,
                        this.state2, this.settings, this.episodeEntries, this.count3, ((DetailState) this.uiState.getValue()).viewModel, this.flag1,
                        this.pagingState2, this.zoneSettings, this.navigationHandler, this.size5, this.seasons,
                        this.ratingInfo, this.count4, item, this.flag5, this.map2, this.size6, new PersistentValueState(),
                        this.state16, this.callback7, (LoaderHandle) this.artworkLoader, this.state1, this.handler2, this.callback1,
                        this.callback2, this.callback3, this.callback4, this.state3, this.state4, this.state5,
                        this.state6, this.focusTarget1, this.pagingState1, this.state7, this.sheet2, this.focusTarget2,
                        this.state14, null);
                DetailSections.addSection(sectionBuilder, "detail-episodes",
                        new TrackedComposableLambda(447898373, true, episodesContent));
            }
            // Only MOVIE and SERIES items can get a sources section; any other kind skips it even
            // when sources are present.
            if (ArrayUtils.toList(new ContentKind[]{ContentKind.MOVIE, ContentKind.SERIES})
                    .contains(item.identity.kind)) {
                List sources = this.sources;
                // Example: an empty source list still adds the section while aggregationLoading is
                // true, and the empty list is passed in as-is.
                if (!sources.isEmpty() || ((DetailState) this.uiState.getValue()).aggregationLoading) {
                    SourcesContent sourcesContent = new SourcesContent(this.isActive, this.scrollController,
                            this.sourcesIdentity, sources, this.text3, this.flag1, this.navigationHandler,
                            this.state10, this.callback7, this.state16, this.viewportInfo, this.state17, this.state18,
                            this.state15, this.state14, item, this.callback6, this.queueHandler, this.handler1,
                            this.uiState, this.state19, this.callback5, this.sheet1, this.state2, this.text1,
                            this.callback1, this.callback2, this.callback3, this.callback4, this.scopeHolder,
                            this.state3, this.state4, this.state5, this.state6, this.focusTarget1, this.pagingState1,
                            this.map1, this.count1, this.state7, this.sheet2, this.focusTarget2, this.state1);
                    DetailSections.addSection(sectionBuilder, "detail-sources",
                            new TrackedComposableLambda(-624890770, true, sourcesContent));
                }
            }
            // Credits and genres share ChipSectionContent: credits pass creditClickHandler and a
            // trailing 1, while genres pass genreHandler and 0.
            if (!item.credits.isEmpty()) {
                ChipSectionContent creditsContent = new ChipSectionContent(this.isActive, this.scrollController, item,
                        this.creditClickHandler, this.callback5, this.sheet1, this.state2, this.flag1, this.text1,
                        this.callback1, this.callback2, this.callback3, this.callback4, this.scopeHolder, this.state3,
                        this.state4, this.state5, this.state6, this.focusTarget1, this.pagingState1, this.map1,
                        this.count1, this.state7, this.uiState, this.sheet2, this.focusTarget2, this.state1,
                        this.navigationHandler, 1);
                DetailSections.addSection(sectionBuilder, "detail-credits",
                        new TrackedComposableLambda(-1491412595, true, creditsContent));
            }
            List relatedItems = this.relatedItems;
            // The related section is kept when there are related items or collections, when related or
            // collection data is loading, or when either "related" or "collections" has a status entry.
            // It is dropped only when all six conditions are false.
            if (!relatedItems.isEmpty() || !((DetailState) this.uiState.getValue()).collections.isEmpty()
                    || ((DetailState) this.uiState.getValue()).relatedLoading
                    || ((DetailState) this.uiState.getValue()).collectionsLoading
                    || ((DetailState) this.uiState.getValue()).localErrors.containsKey("related")
                    || ((DetailState) this.uiState.getValue()).localErrors.containsKey("collections")) {
                // Receives relatedItems as given, even when it is empty, together with flag6 and
                // relatedClickHandler.
                RelatedContent relatedContent = new RelatedContent(this.isActive, this.uiState,
                        this.scrollController, this.flag6, relatedItems, this.relatedClickHandler, this.viewportInfo,
                        this.callback5, this.sheet1, this.state2, this.flag1, this.text1, this.callback1,
                        this.callback2, this.callback3, this.callback4, this.scopeHolder, this.state3, this.state4,
                        this.state5, this.state6, this.focusTarget1, this.pagingState1, this.map1, this.count1,
                        this.state7, this.sheet2, this.focusTarget2, this.state1, this.navigationHandler);
                DetailSections.addSection(sectionBuilder, "detail-related",
                        new TrackedComposableLambda(1937032876, true, relatedContent));
            }
            // Genres need both the setting and a non-empty genre list; the setting alone adds
            // nothing.
            if (this.settings.showGenresInDetail && !item.genres.isEmpty()) {
                ChipSectionContent genresContent = new ChipSectionContent(this.isActive, this.scrollController, item,
                        this.genreHandler, this.callback5, this.sheet1, this.state2, this.flag1, this.text1,
                        this.callback1, this.callback2, this.callback3, this.callback4, this.scopeHolder, this.state3,
                        this.state4, this.state5, this.state6, this.focusTarget1, this.pagingState1, this.map1,
                        this.count1, this.state7, this.uiState, this.sheet2, this.focusTarget2, this.state1,
                        this.navigationHandler, 0);
                DetailSections.addSection(sectionBuilder, "detail-genres",
                        new TrackedComposableLambda(1070511051, true, genresContent));
            }
        }
        // The result carries no data; the effect of invoke is the set of sections added to the
        // builder.
        return UnitValue.INSTANCE;
    }
}
