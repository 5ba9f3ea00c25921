/*
 * A three-argument composable body for a content detail screen: invoke receives a repository, the
 * composer and a change bitmask, and either skips its group or rebuilds the screen from the values
 * captured in the fields. It first caches and launches three sync effects for flags, sections and
 * pages. It then works out the header row count, padding, pixel sizes and the section that gets
 * initial focus. Next it opens a layout node whose modifiers handle focus changes and preview key
 * events, draws the background and a focus container holding the main body, and closes the node.
 * Last, it renders an overlay through a transition host, gated on readiness and the absence of an
 * error.
 */
package unnamed;

import com.renvorio.capyplayer.tv.core.model.ContentKind;

import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.Set;

public final class ContentDetailScreen implements TriFunction {
    /**
     * Every field is a value captured from the enclosing screen; invoke reads them on each run,
     * and none is reassigned since all are final.
     */
    public final boolean firstBool;
    public final boolean episodes;
    public final boolean seasons;
    public final MediaIdentity mediaRef;
    public final MutableValueHolder detailState;
    public final List relatedItems;
    public final List pageItems;
    public final Season pageSpec;
    public final List extraItems;
    public final MutableValueHolder pagingState;
    public final boolean curBool;
    public final MediaItem mediaItem;
    public final DisplayInfo displayOptions;
    public final List sources;
    public final FlagState clickAction;
    public final MutableValueHolder selectionState;
    public final Supplier2 menuOpen;
    public final FlagState focusAction;
    public final MutableValueHolder scrollTarget;
    public final MutableValueHolder pendingFocus;
    public final boolean isReady;
    public final MutableValueHolder backdropState;
    public final MutableValueHolder headerFocus;
    public final FlagState headerAction;
    public final Counter rowCounter;
    public final Counter columnCounter;
    public final AnimatedPair topAnimation;
    public final FlingController flingController;
    public final Scheduler scheduler;
    public final FlagState scrollAction;
    public final AnimatedPair bottomAnimation;
    public final MutableValueHolder dismissState;
    public final MutableValueHolder progressState;
    public final FlagState primaryAction;
    public final FlagState alternateAction;
    public final FlagState extraAction;
    public final TaskScope taskScope;
    public final MutableValueHolder titleState;
    public final MutableValueHolder subtitleState;
    public final MutableValueHolder badgeState;
    public final Map labels;
    public final CoroutineScope2 launchScope;
    public final th2 onSelect;
    public final MutableValueHolder colorState;
    public final MutableValueHolder sizeState;
    public final MutableValueHolder layoutState;
    public final MutableValueHolder themeState;
    public final MediaIdentity parentRef;
    public final PlayerViewModel playbackViewModel;
    public final MutableValueHolder historyState;
    public final boolean flag;
    public final float scroll;
    public final Map overrides;
    public final Callback onPlay;
    public final String labelField;
    public final Float distance;
    public final float bgAlpha;
    public final boolean passesFilter;
    public final MediaServerResource server;
    public final MediaServerResource fallbackServer;
    public final MediaItem nextItem;
    public final int focusTag;
    public final Scheduler listScheduler;
    public final FlingState flingState;
    public final String displayName;
    public final MutableValueHolder watchState;
    public final MutableValueHolder queueState;
    public final MutableValueHolder menuState;
    public final Callback onOpen;
    public final boolean secondBool;
    public final Callback onBack;
    public final SuspendFunction2 loader;
    public final MediaItem curItem;
    public final SourceSelection resource;
    public final ClickAction2 quality;
    public final MutableValueHolder audioState;
    public final MutableValueHolder captionState;
    public final String viewMode;
    public final FlowSource dispatcher;
    public final List bottomItems;
    public final DetailOptions playerInfo;
    public final DetailActions sourceSelection;
    public final FlowProperty primaryFlow;
    public final FlowProperty secondaryFlow;

    /**
     * Stores every argument unchanged; argument order must match the field list exactly, because
     * many neighbouring parameters share a type, so a swapped pair of booleans or holders would
     * still compile.
     */
    public ContentDetailScreen(boolean firstBool, boolean episodes, boolean seasons, MediaIdentity mediaRef, MutableValueHolder detailState, List relatedItems, List pageItems, Season pageSpec, List extraItems, MutableValueHolder pagingState, boolean curBool, MediaItem mediaItem, DisplayInfo displayOptions, List sources, FlagState clickAction, MutableValueHolder selectionState, Supplier2 menuOpen, FlagState focusAction, MutableValueHolder scrollTarget, MutableValueHolder pendingFocus, boolean isReady, MutableValueHolder backdropState, MutableValueHolder headerFocus, FlagState headerAction, Counter rowCounter, Counter columnCounter, AnimatedPair topAnimation, FlingController flingController, Scheduler scheduler, FlagState scrollAction, AnimatedPair bottomAnimation, MutableValueHolder dismissState, MutableValueHolder progressState, FlagState primaryAction, FlagState alternateAction, FlagState extraAction, TaskScope taskScope, MutableValueHolder titleState, MutableValueHolder subtitleState, MutableValueHolder badgeState, Map labels, CoroutineScope2 launchScope, th2 onSelect, MutableValueHolder colorState, MutableValueHolder sizeState, MutableValueHolder layoutState, MutableValueHolder themeState, MediaIdentity parentRef, PlayerViewModel playbackViewModel, MutableValueHolder historyState, boolean flag, float scroll, Map overrides, Callback onPlay, String labelField, Float distance, float bgAlpha, boolean passesFilter, MediaServerResource server, MediaServerResource fallbackServer, MediaItem nextItem, int focusTag, Scheduler listScheduler, FlingState flingState, String displayName, MutableValueHolder watchState, MutableValueHolder queueState, MutableValueHolder menuState, Callback onOpen, boolean secondBool, Callback onBack, SuspendFunction2 loader, MediaItem curItem, SourceSelection resource, ClickAction2 quality, MutableValueHolder audioState, MutableValueHolder captionState, String viewMode, FlowSource dispatcher, List bottomItems, DetailOptions playerInfo, DetailActions sourceSelection, FlowProperty primaryFlow, FlowProperty secondaryFlow) {
        this.firstBool = firstBool;
        this.episodes = episodes;
        this.seasons = seasons;
        this.mediaRef = mediaRef;
        this.detailState = detailState;
        this.relatedItems = relatedItems;
        this.pageItems = pageItems;
        this.pageSpec = pageSpec;
        this.extraItems = extraItems;
        this.pagingState = pagingState;
        this.curBool = curBool;
        this.mediaItem = mediaItem;
        this.displayOptions = displayOptions;
        this.sources = sources;
        this.clickAction = clickAction;
        this.selectionState = selectionState;
        this.menuOpen = menuOpen;
        this.focusAction = focusAction;
        this.scrollTarget = scrollTarget;
        this.pendingFocus = pendingFocus;
        this.isReady = isReady;
        this.backdropState = backdropState;
        this.headerFocus = headerFocus;
        this.headerAction = headerAction;
        this.rowCounter = rowCounter;
        this.columnCounter = columnCounter;
        this.topAnimation = topAnimation;
        this.flingController = flingController;
        this.scheduler = scheduler;
        this.scrollAction = scrollAction;
        this.bottomAnimation = bottomAnimation;
        this.dismissState = dismissState;
        this.progressState = progressState;
        this.primaryAction = primaryAction;
        this.alternateAction = alternateAction;
        this.extraAction = extraAction;
        this.taskScope = taskScope;
        this.titleState = titleState;
        this.subtitleState = subtitleState;
        this.badgeState = badgeState;
        this.labels = labels;
        this.launchScope = launchScope;
        this.onSelect = onSelect;
        this.colorState = colorState;
        this.sizeState = sizeState;
        this.layoutState = layoutState;
        this.themeState = themeState;
        this.parentRef = parentRef;
        this.playbackViewModel = playbackViewModel;
        this.historyState = historyState;
        this.flag = flag;
        this.scroll = scroll;
        this.overrides = overrides;
        this.onPlay = onPlay;
        this.labelField = labelField;
        this.distance = distance;
        this.bgAlpha = bgAlpha;
        this.passesFilter = passesFilter;
        this.server = server;
        this.fallbackServer = fallbackServer;
        this.nextItem = nextItem;
        this.focusTag = focusTag;
        this.listScheduler = listScheduler;
        this.flingState = flingState;
        this.displayName = displayName;
        this.watchState = watchState;
        this.queueState = queueState;
        this.menuState = menuState;
        this.onOpen = onOpen;
        this.secondBool = secondBool;
        this.onBack = onBack;
        this.loader = loader;
        this.curItem = curItem;
        this.resource = resource;
        this.quality = quality;
        this.audioState = audioState;
        this.captionState = captionState;
        this.viewMode = viewMode;
        this.dispatcher = dispatcher;
        this.bottomItems = bottomItems;
        this.playerInfo = playerInfo;
        this.sourceSelection = sourceSelection;
        this.primaryFlow = primaryFlow;
        this.secondaryFlow = secondaryFlow;
    }

    @Override
    public final Object invoke(Object obj, Object obj2, Object obj3) {
        ContentRepository repository = (ContentRepository) obj;
        Composer composer = (Composer) obj2;
        int intValue = (Integer) obj3;
        // When neither bit of mask 6 is set, the caller has not said whether the repository
        // changed, so the composer is asked: bit 8 chooses changedInstance over changed, and the
        // answer adds 4 for changed or 2 for unchanged. Example: intValue 0 with a changed
        // repository gives changedFlags 4.
        int changedFlags = (intValue & 6) == 0
                ? intValue | (((intValue & 8) == 0 ? composer.changed(repository) : composer.changedInstance(repository)) ? 4 : 2)
                : intValue;
        // The body runs unless the flags masked with 0x13 equal 18; with changedFlags 4 the masked
        // value is 0, so it runs.
        if (composer.shouldExecute(changedFlags & 1, (changedFlags & 0x13) != 18)) {
            boolean firstBool = this.firstBool;
            boolean episodes = this.episodes;
            // A repositoryFlags value of 4 means the repository was reported changed; the same
            // test reappears in each cache check below that depends on the repository.
            int repositoryFlags = changedFlags & 0xe;
            boolean flagsChanged = composer.changedFlag(firstBool) | composer.changedFlag(episodes)
                    | (repositoryFlags == 4 || (changedFlags & 8) != 0 && composer.changedInstance(repository));
            boolean seasons = this.seasons;
            flagsChanged |= composer.changedFlag(seasons);
            // Each rememberedValue read is followed, when invalid, by updateRememberedValue, and
            // these pairs occur in a fixed order through the method; adding, removing or
            // conditionally skipping one would hand cached objects to the wrong step.
            Object flagEffect = composer.rememberedValue();
            Object empty = ComposerConstants.EMPTY;
            // The flag effect is rebuilt when firstBool, episodes, seasons or the repository
            // change, or on the first run, while the slot still holds EMPTY.
            if (flagsChanged || flagEffect == empty) {
                flagEffect = new FlagSyncEffect(firstBool, episodes, repository, seasons, null);
                composer.updateRememberedValue(flagEffect);
            }
            // Only firstBool and episodes are passed to launch as keys; seasons and the repository
            // only decide whether a fresh effect object is cached.
            Effects.launch(firstBool, episodes, (kotlin.jvm.functions.Function2) flagEffect, composer);

            MediaIdentity mediaRef = this.mediaRef;
            boolean refChanged = composer.changed(mediaRef);
            Object keysValue = composer.rememberedValue();
            // A new empty key set replaces the old one whenever mediaRef changes, so keys gathered
            // for a previous item do not carry over.
            if (refChanged || keysValue == empty) {
                keysValue = new FlagState(kotlin.collections.SetsKt.emptySet());
                composer.updateRememberedValue(keysValue);
            }
            FlagState loadedKeys = (FlagState) keysValue;
            MutableValueHolder detailState = this.detailState;
            // The key set of the current localErrors map, passed to launch below together with
            // episodes.
            Set sectionKeys = ((DetailState) detailState.getValue()).localErrors.keySet();
            // The section effect is recreated when the loaded-key holder, detail state,
            // repository, episodes, related items or seasons change.
            boolean sectionsChanged = composer.changedInstance(loadedKeys) | composer.changed(detailState)
                    | (repositoryFlags == 4 || (changedFlags & 8) != 0 && composer.changedInstance(repository))
                    | composer.changedFlag(episodes);
            List relatedItems = this.relatedItems;
            sectionsChanged |= composer.changedInstance(relatedItems) | composer.changedFlag(seasons);
            Object sectionEffect = composer.rememberedValue();
            if (sectionsChanged || sectionEffect == empty) {
                sectionEffect = new SectionSyncEffect(loadedKeys, repository, episodes, relatedItems, seasons, detailState, null);
                composer.updateRememberedValue(sectionEffect);
            }
            // Passing sectionKeys to launch lets it see which sections currently hold errors, even
            // while the cached effect object is reused.
            Effects.launch(sectionKeys, episodes, (kotlin.jvm.functions.Function2) sectionEffect, composer);

            boolean pageChanged = composer.changed(mediaRef);
            Object pageValue = composer.rememberedValue();
            List pageItems = this.pageItems;
            Season pageSpec = this.pageSpec;
            List extraItems = this.extraItems;
            // The page holder starts from a snapshot of the current pageItems, pageSpec and
            // extraItems, and is replaced only when mediaRef changes, not when those lists change.
            if (pageChanged || pageValue == empty) {
                pageValue = new FlagState(new PageSnapshot(pageItems, pageSpec, extraItems));
                composer.updateRememberedValue(pageValue);
            }
            FlagState pageHolder = (FlagState) pageValue;
            // The page effect is recreated if the holder, any of the three page inputs, the
            // repository or the paging state changes.
            boolean pageInputsChanged = composer.changedInstance(pageHolder) | composer.changedInstance(pageItems)
                    | composer.changedInstance(pageSpec) | composer.changedInstance(extraItems)
                    | (repositoryFlags == 4 || (changedFlags & 8) != 0 && composer.changedInstance(repository));
            MutableValueHolder pagingState = this.pagingState;
            pageInputsChanged |= composer.changed(pagingState);
            Object pageEffect = composer.rememberedValue();
            if (pageInputsChanged || pageEffect == empty) {
                pageEffect = new PageSyncEffect(pageHolder, pageItems, pageSpec, extraItems, repository, pagingState, null);
                composer.updateRememberedValue(pageEffect);
            }
            // The three page inputs are the launch keys for the page effect.
            Effects.launchWithThreeKeys(pageItems, pageSpec, extraItems, (kotlin.jvm.functions.Function2) pageEffect, composer);

            // Number of rows shown above the content list.
            boolean curBool = this.curBool;
            // Example: firstBool true, curBool false and a non-null highlight give 1 + 0 + 1 + 2 =
            // 4; a mediaItem with a collectionId then raises it to 5. The two constant rows are
            // always counted.
            int headerCount = (firstBool ? 1 : 0) + (curBool ? 1 : 0)
                    + (((DetailState) detailState.getValue()).highlight != null ? 1 : 0) + 2;
            MediaItem mediaItem = this.mediaItem;
            headerCount += (mediaItem != null ? mediaItem.collectionId : null) != null ? 1 : 0;
            // True when the detail state holds at least one episode.
            boolean hasItems = !((DetailState) detailState.getValue()).episodes.isEmpty();
            boolean itemsChanged = composer.changed(mediaRef) | composer.changedFlag(hasItems);
            Object itemsValue = composer.rememberedValue();
            MutableValueHolder backdropState = this.backdropState;
            // The derived state over hasItems and backdropState is recreated when mediaRef or
            // hasItems changes.
            if (itemsChanged || itemsValue == empty) {
                itemsValue = ComposeHelpers2.derivedStateOf(new FlagStateLambda(hasItems, backdropState, 1));
                composer.updateRememberedValue(itemsValue);
            }
            FlowSource itemsFlow = (FlowSource) itemsValue;
            // Unlike the cached effects above, this header effect is built anew on every run; it
            // receives the header row count along with focus, counters, animations and scroll
            // state.
            HeaderSyncEffect headerEffect = new HeaderSyncEffect(episodes, headerFocus, hasItems, backdropState,
                    headerAction, pagingState, rowCounter, columnCounter, topAnimation, flingController, scheduler,
                    headerCount, scrollAction, bottomAnimation, null);
            Effects.launch(hasItems, episodes, headerEffect, composer);

            boolean animationsChanged = composer.changed(mediaRef);
            Object animationValue = composer.rememberedValue();
            if (animationsChanged || animationValue == empty) {
                // Derived from both animation pairs, and recreated only when mediaRef changes.
                animationValue = ComposeHelpers2.derivedStateOf(new PairLambda(6, topAnimation, bottomAnimation));
                composer.updateRememberedValue(animationValue);
            }
            FlowSource animationFlow = (FlowSource) animationValue;
            // Padding is Dimens.spacing only for a settled empty screen: no episodes, no extra
            // items, and neither episodes nor seasons loading; any content or loading gives 0.
            float contentPadding = ((DetailState) detailState.getValue()).episodes.isEmpty() && extraItems.isEmpty()
                    && !((DetailState) detailState.getValue()).episodesLoading
                    && !((DetailState) detailState.getValue()).seasonsLoading ? Dimens.spacing : 0.0F;
            // The image loader and the density are read from the composer's locals; hostContext is
            // forwarded to the main body.
            ImageLoader hostContext = (ImageLoader) composer.consume(LocalImageLoader.KEY);
            LocalKey densityKey = UiLocals.DENSITY;
            // Pixel values come from the current density, so gapPx, posterSizePx and itemGapPx
            // follow density changes; itemGapPx is rounded to whole pixels.
            float gapPx = ((DensityScale) composer.consume(densityKey)).toPx(Dimens.spacing);
            // A poster card's width (dp) at the default card size.
            float posterSize = 120.0F;
            float posterSizePx = ((DensityScale) composer.consume(densityKey)).toPx(posterSize);
            int itemGapPx = ((DensityScale) composer.consume(densityKey)).roundToPx(Dimens.itemSpacing);
            DisplayInfo displayOptions = this.displayOptions;
            List sources = this.sources;

            // Section that receives the initial focus.
            String focusSection;
            // The checks run in priority order and the first match wins; a null mediaItem leaves
            // no focus section at all.
            if (mediaItem == null) {
                focusSection = null;
            } else if (displayOptions.showGenresInDetail && !mediaItem.genres.isEmpty()) {
                focusSection = "genres";
            } else if (!relatedItems.isEmpty()) {
                focusSection = "related";
            } else if (((DetailState) detailState.getValue()).localErrors.containsKey("related")
                    || ((DetailState) detailState.getValue()).localErrors.containsKey("collections")) {
                focusSection = "related";
            } else if (!mediaItem.credits.isEmpty()) {
                focusSection = "credits";
            } else if (ArrayUtils.toList(new ContentKind[]{ContentKind.MOVIE, ContentKind.SERIES}).contains(mediaItem.identity.kind)
                    && !sources.isEmpty()) {
                focusSection = "sources";
            } else {
                // Example: an item of another kind, with no credits, no related content, no
                // episodes, no extra items and no error under seasons, episodes or episodeMetadata
                // ends at actions; an error under any of those keys keeps episodes.
                focusSection = "episodes";
                if (((DetailState) detailState.getValue()).episodes.isEmpty() && extraItems.isEmpty()) {
                    boolean hasEpisodeSection = false;
                    List episodeKeys = ListUtils.listOf(new String[]{"seasons", "episodes", "episodeMetadata"});
                    for (Iterator iterator = episodeKeys.iterator(); iterator.hasNext(); ) {
                        String key = (String) iterator.next();
                        if (((DetailState) detailState.getValue()).localErrors.containsKey(key)) {
                            hasEpisodeSection = true;
                            break;
                        }
                    }
                    if (!hasEpisodeSection) {
                        focusSection = "actions";
                    }
                }
            }

            boolean animationsEnabled = (Boolean) composer.consume(FocusRegistry.LOCAL_FOCUS_ENABLED);
            float contentOffset = LayoutMetrics.offset(0.0F, 0.0F, composer, 3);
            UiModifier fillModifier = SizeModifiers.fill(DefaultModifier.instance, 1.0F);
            FlagState clickAction = this.clickAction;
            boolean focusChanged = composer.changedFlag(episodes) | composer.changedInstance(clickAction);
            MutableValueHolder selectionState = this.selectionState;
            focusChanged |= composer.changed(selectionState);
            Object focusCallback = composer.rememberedValue();
            // The focus-change callback is rebuilt when episodes, clickAction or selectionState
            // change.
            if (focusChanged || focusCallback == empty) {
                focusCallback = new FocusLambda(episodes, clickAction, selectionState, 1);
                composer.updateRememberedValue(focusCallback);
            }
            UiModifier focusModifier = FocusModifiers.onFocusChanged(fillModifier, (Callback) focusCallback);
            // Preview key handling is on only when episodes is true, a media item exists and the
            // menu supplier reports false.
            boolean keysEnabled = episodes && mediaItem != null && !(Boolean) menuOpen.get();
            boolean restoreChanged = composer.changedInstance(clickAction) | composer.changed(selectionState)
                    | composer.changedInstance(focusAction)
                    | (repositoryFlags == 4 || (changedFlags & 8) != 0 && composer.changedInstance(repository))
                    | composer.changed(scrollTarget) | composer.changed(pendingFocus);
            Object restoreValue = composer.rememberedValue();
            // The focus-restore supplier captures focusAction, the repository, click and selection
            // state, scrollTarget and pendingFocus, and is rebuilt when any of them change.
            if (restoreChanged || restoreValue == empty) {
                restoreValue = new FocusRestoreLambda(focusAction, repository, clickAction, selectionState, scrollTarget,
                        pendingFocus, 2);
                composer.updateRememberedValue(restoreValue);
            }
            Supplier2 restoreFocus = (Supplier2) restoreValue;
            // The key handler wraps the focus modifier, which wraps the full-size modifier, so the
            // node below gets all three.
            UiModifier keyModifier = KeyModifiers.onPreviewKeyEvent(focusModifier, new KeyHandlerElement(keysEnabled, restoreFocus, 0));

            // Box layout node hosting the screen content.
            j20 measureRule = BoxLayouts.measureRule(LayoutConstants.TOP_START, false);
            int keyHash = Long.hashCode(composer.compoundKeyHash);
            LocalValues localValues = composer.currentLocals();
            UiModifier materialized = ModifierMaterializer.materialize(composer, keyModifier);
            // On the first insertion a new layout node is created, and on later runs the existing
            // one is reused; the setters that follow apply the measure rule, locals, key hash and
            // modifier. The node stays open until composer.end(true), so everything rendered in
            // between becomes its content.
            composer.startReusableNode();
            if (composer.inserting) {
                composer.createNode(NodeFactories.LAYOUT_NODE);
            } else {
                composer.useNode();
            }
            NodeUpdater.set(LayoutConstants.SET_MEASURE_POLICY, composer, measureRule);
            NodeUpdater.set(LayoutConstants.SET_LOCAL_MAP, composer, localValues);
            NodeUpdater.set(LayoutConstants.SET_KEY_HASH, composer, keyHash);
            ComposeHelpers2.applyInitialValue(composer);
            NodeUpdater.set(LayoutConstants.SET_MODIFIER, composer, materialized);

            // The background is drawn from the source of mediaRef and the media item; its supplier
            // reads backdropState and is cached per backdropState holder.
            CacheEntry source = mediaRef.source;
            boolean backdropChanged = composer.changed(backdropState);
            Object backdropCallback = composer.rememberedValue();
            if (backdropChanged || backdropCallback == empty) {
                backdropCallback = new StateLambda(backdropState, 24);
                composer.updateRememberedValue(backdropCallback);
            }
            DetailBackground.render(source, mediaItem, (Supplier2) backdropCallback, composer, 0);
            boolean dismissChanged = composer.changed(dismissState);
            Object dismissCallback = composer.rememberedValue();
            if (dismissChanged || dismissCallback == empty) {
                dismissCallback = new StateLambda(dismissState, 25);
                composer.updateRememberedValue(dismissCallback);
            }
            Supplier2 onDismiss = (Supplier2) dismissCallback;
            // The progress supplier depends on five holders and is recreated if any of them
            // changes.
            boolean progressChanged = composer.changed(progressState) | composer.changed(pagingState)
                    | composer.changed(backdropState) | composer.changed(rowCounter) | composer.changed(columnCounter);
            Object progressCallback = composer.rememberedValue();
            if (progressChanged || progressCallback == empty) {
                progressCallback = new CounterLambda(progressState, pagingState, backdropState, rowCounter, columnCounter, 6);
                composer.updateRememberedValue(progressCallback);
            }
            Supplier2 onProgress = (Supplier2) progressCallback;
            // The main body receives nearly all captured state plus the values derived above,
            // including headerCount, focusSection, contentPadding, pixel sizes and the two derived
            // flows.
            PlayerContentLambda bodyContent = new PlayerContentLambda(flingController, contentOffset, scheduler, episodes,
                    primaryAction, alternateAction, extraAction, headerAction, taskScope, rowCounter, columnCounter,
                    titleState, subtitleState, headerFocus, progressState, pagingState, detailState, backdropState,
                    topAnimation, headerCount, scrollAction, firstBool, curBool, mediaItem, extraItems, sources,
                    relatedItems, displayOptions, animationsEnabled, menuOpen, badgeState, labels, bottomAnimation,
                    isReady, launchScope, onSelect, colorState, sizeState, layoutState, themeState, parentRef,
                    playbackViewModel, contentPadding, historyState, focusSection, dismissState, flag, scroll,
                    headerCount, gapPx, overrides, pageSpec, seasons, onPlay, labelField, distance, bgAlpha,
                    passesFilter, repository, pendingFocus, hostContext, server, fallbackServer, nextItem, scrollTarget,
                    focusAction, itemsFlow, animationFlow, pageItems, this.focusTag, listScheduler, flingState,
                    posterSize, itemGapPx, posterSizePx, selectionState, clickAction, mediaRef, displayName, watchState,
                    queueState, menuState, onOpen, secondBool, onBack, loader);
            FocusContainer.render(onDismiss, onProgress, ComposableLambdas.rememberComposableLambda(-1145786712, bodyContent, composer),
                    composer, 384);
            // Closes the layout node opened above; it must follow every child rendered into it, or
            // the background and body would attach to the wrong parent.
            composer.end(true);

            // The overlay is shown only when isReady is true and the detail state has no error; it
            // is rendered after the node closes, so it sits beside the box rather than inside it.
            boolean overlayTransition = (isReady && ((DetailState) detailState.getValue()).error == null);
            DetailScreenLambda overlayContent = new DetailScreenLambda(mediaItem, launchScope, pendingFocus,
                    queueState, scrollTarget, focusAction, watchState, playbackViewModel, menuState, taskScope,
                    repository, onPlay, onSelect, mediaRef, curItem, seasons, resource, quality, detailState,
                    audioState, captionState, clickAction, selectionState, viewMode, dispatcher, sources, bottomItems,
                    playerInfo, sourceSelection, primaryFlow, secondaryFlow);
            TransitionHost.render(overlayTransition, ComposableLambdas.rememberComposableLambda(937253198, overlayContent, composer),
                    composer, 56);
        } else {
            // The flags showed no work is needed, so the composer skips the rest of this group and
            // keeps its earlier output.
            composer.skipToGroupEnd();
        }
        // Returns the unit value from both branches.
        return UnitValue.INSTANCE;
    }
}
