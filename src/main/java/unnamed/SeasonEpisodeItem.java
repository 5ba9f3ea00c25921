/*
 * Composable item that renders one season section of a show's episode list from about thirty
 * captured values. An empty section shows a skeleton. Otherwise it reads the current DetailState,
 * picks the per-show EpisodeListState from the shared cache and builds the season key, badge
 * elevation and row modifier. It then remembers each callback, keyed on its inputs, before passing
 * everything to PlayerUiUtils.EpisodeList. The remember calls read composer slots in a fixed
 * order, so each call must keep its place.
 */
package unnamed;

import java.util.List;
import java.util.Map;
import kotlin.Unit;

public final class SeasonEpisodeItem implements ComposableItem {
    /**
     * Its identity is the key for the per-show EpisodeListState in cache.
     */
    public final MediaItem showKey;
    public final boolean hideSelection;

    /**
     * showStillsInDetail turns on the enabled flag and chooses between elevation and zero for
     * badges.
     */
    public final DisplayInfo colors;

    /**
     * Map shared across renders from show identity to EpisodeListState; entries are added here and
     * never removed.
     */
    public final Map cache;

    public final FlingController padding;

    public final int maxLines;

    public final float elevation;

    public final Scheduler focusHandler;

    public final List episodes;

    /**
     * Holds the DetailState whose episode and season drive the current episode identity and the
     * season key.
     */
    public final MutableValueHolder stateHolder;

    public final PersistentValueState season;

    public final PlaybackViewModel callbacks;

    /**
     * Holds the selected MediaIdentity that is passed to EpisodeList.
     */
    public final MutableValueHolder selectionState;

    public final FlagState onClick;

    public final LoaderHandle listener;

    public final MutableValueHolder focusState;

    public final Callback onSelect;

    public final boolean showBadge;

    public final FlagState onEnter;

    public final FlagState onExit;

    public final FlagState onLongClick;

    public final FlagState onDismiss;

    public final MutableValueHolder titleState;

    public final MutableValueHolder subtitleState;

    public final MutableValueHolder imageState;

    public final MutableValueHolder progressState;

    public final AnimatedPair theme;

    public final MutableValueHolder badgeState;

    public final Scheduler contentModifier;

    public final ItemArrangement arrangement;

    public final AnimatedPair textStyle;

    public final FlagState onAction;

    public SeasonEpisodeItem(MediaItem showKey, boolean hideSelection, DisplayInfo colors, Map cache, FlingController padding, int maxLines, float elevation, Scheduler focusHandler, List episodes, MutableValueHolder stateHolder, PersistentValueState season, PlaybackViewModel callbacks, MutableValueHolder selectionState, FlagState onClick, LoaderHandle listener, MutableValueHolder focusState, Callback onSelect, boolean showBadge, FlagState onEnter, FlagState onExit, FlagState onLongClick, FlagState onDismiss, MutableValueHolder titleState, MutableValueHolder subtitleState, MutableValueHolder imageState, MutableValueHolder progressState, AnimatedPair theme, MutableValueHolder badgeState, Scheduler contentModifier, ItemArrangement arrangement, AnimatedPair textStyle, FlagState onAction) {
      this.showKey = showKey;
      this.hideSelection = hideSelection;
      this.colors = colors;
      this.cache = cache;
      this.padding = padding;
      this.maxLines = maxLines;
      this.elevation = elevation;
      this.focusHandler = focusHandler;
      this.episodes = episodes;
      this.stateHolder = stateHolder;
      this.season = season;
      this.callbacks = callbacks;
      this.selectionState = selectionState;
      this.onClick = onClick;
      this.listener = listener;
      this.focusState = focusState;
      this.onSelect = onSelect;
      this.showBadge = showBadge;
      this.onEnter = onEnter;
      this.onExit = onExit;
      this.onLongClick = onLongClick;
      this.onDismiss = onDismiss;
      this.titleState = titleState;
      this.subtitleState = subtitleState;
      this.imageState = imageState;
      this.progressState = progressState;
      this.theme = theme;
      this.badgeState = badgeState;
      this.contentModifier = contentModifier;
      this.arrangement = arrangement;
      this.textStyle = textStyle;
      this.onAction = onAction;
   }

   @Override
   public final Object invoke(Object providerArg, Object sectionArg, Object composerArg, Object changedFlags) {
      DelegatingProvider provider = (DelegatingProvider)providerArg;
      EpisodeIndexInfo section = (EpisodeIndexInfo)sectionArg;
      UiComposer composer = (UiComposer)composerArg;
      List items = section.items;
      // Each branch opens a group with its own fixed key, so the composer tells skeleton and list
      // content apart across renders.
      if (items.isEmpty()) {
         composer.startGroup(816423371);
         MediaUiUtils.renderSkeleton(0, composer);
         composer.endGroup(false);
      } else {
         composer.startGroup(-460550375);
         Season page = section.page;
         MutableValueHolder stateHolder = this.stateHolder;
         MediaItem episode = ((DetailState)stateHolder.getValue()).episode;
         String seasonKey = null;
         MediaIdentity episodeIdentity;
         if (episode == null) {
            episodeIdentity = null;
         } else {
            episodeIdentity = episode.identity;
         }

         boolean selectionVisible;
         // The selection shows only if hideSelection is off and the provider delegate's visibility
         // is Visible.
         if (!this.hideSelection && provider.delegate.getState().visibility.getValue() == Visibility.Visible) {
            selectionVisible = true;
         } else {
            selectionVisible = false;
         }

         DisplayInfo colors = this.colors;
         boolean enabled = colors.showStillsInDetail;
         MediaItem showKey = this.showKey;
         MediaIdentity showIdentity = showKey.identity;
         Map cache = this.cache;
         // One EpisodeListState per show identity is created on first use and kept in the shared map, so
         // it outlives single renders.
         Object cached = cache.get(showIdentity);
         // A missing entry gets a new EpisodeListState, which is stored so later renders of the
         // same show reuse it.
         if (cached == null) {
            cached = new EpisodeListState();
            cache.put(showIdentity, cached);
         }

         EpisodeListState itemCache = (EpisodeListState)cached;
         float offset = -Dimens.H1;
         DefaultModifier modifier = DefaultModifier.instance;
         FlingController padding = this.padding;
         // The negative H1 offset is passed on both sides of the padding; this modifier is rebuilt
         // on every call.
         Modifier2 scrollModifier = (Modifier2) MediaUiUtils.withReveal(modifier, offset, padding, offset);
         long transparent = ColorConstants.Transparent;
         Season currentSeason = ((DetailState)stateHolder.getValue()).season;
         // seasonKey stays null when there is no season or the season has no identity; otherwise
         // it is "season:" followed by the built cache key.
         if (currentSeason != null) {
            MediaIdentity seasonIdentity = currentSeason.identity;
            if (seasonIdentity != null) {
               seasonKey = "season:".concat(AppUtils2.buildCacheKey(seasonIdentity));
            }
         }

         float badgeElevation;
         // Badges get the configured elevation only when stills are shown; otherwise 0.
         if (colors.showStillsInDetail) {
            badgeElevation = this.elevation;
         } else {
            badgeElevation = 0.0F;
         }

         // The changed checks are joined with | rather than ||, so every check runs on each render
         // and the composer's slot positions stay aligned.
         boolean colorsChanged = composer.changedInstance(colors);
         Scheduler focusHandler = this.focusHandler;
         boolean focusChanged = colorsChanged | composer.changed(focusHandler);
         List episodes = this.episodes;
         boolean focusKeysChanged = focusChanged | composer.changedInstance(episodes) | composer.changed(stateHolder);
         Object remembered = composer.rememberedValue();
         Object empty = ComposerEmptyValue.EMPTY;
         // The focus callback is rebuilt only if colors, focusHandler, episodes or stateHolder
         // changed, or if no value has been remembered yet.
         if (focusKeysChanged || remembered == empty) {
            remembered = new MultiStepSuspendLambda(colors, focusHandler, episodes, stateHolder, null, 4);
            composer.updateRemembered(remembered);
         }

         Callback onEpisodeFocus = (Callback)remembered;
         // The row modifier is not remembered, so a new EpisodeRowLambda is created on every
         // render; maxLines is passed to it twice.
         Modifier2 rowModifier = SettingsItemKt.withClickable(modifier, new EpisodeRowLambda(this.showBadge, seasonKey, transparent, this.onEnter, this.onExit, padding, this.onLongClick, this.onDismiss, this.season, this.listener, this.titleState, this.subtitleState, this.imageState, this.progressState, stateHolder, this.theme, this.badgeState, onEpisodeFocus, this.contentModifier, this.maxLines, this.arrangement, badgeElevation, this.textStyle, this.focusState, this.onAction, this.maxLines));
         MutableValueHolder selectionState = this.selectionState;
         MediaIdentity selected = (MediaIdentity)selectionState.getValue();
         PersistentValueState season = this.season;
         boolean changed = composer.changedInstance(season) | composer.changed(stateHolder);
         PlaybackViewModel callbacks = this.callbacks;
         changed |= composer.changedInstance(callbacks);
         remembered = composer.rememberedValue();
         // The season-select callback depends on season, stateHolder and callbacks.
         if (changed || remembered == empty) {
            remembered = new TaskCallback(season, stateHolder, callbacks, 11);
            composer.updateRemembered(remembered);
         }

         Callback onSeasonSelect = (Callback)remembered;
         changed = composer.changed(selectionState);
         changed |= composer.changed(stateHolder);
         FlagState onClick = this.onClick;
         LoaderHandle listener = this.listener;
         // The episode-click callback depends on eight inputs, and every one of them must be
         // checked so that a new value is not missed.
         changed = (((changed | composer.changedInstance(onClick)) | composer.changedInstance(callbacks)) | composer.changedInstance(season)) | composer.changedInstance(listener);
         MutableValueHolder focusState = this.focusState;
         changed |= composer.changed(focusState);
         Callback onSelect = this.onSelect;
         changed = composer.changed(onSelect) | changed;
         remembered = composer.rememberedValue();
         if (changed || remembered == empty) {
            remembered = new ClickLambda(season, onClick, listener, selectionState, stateHolder, callbacks, focusState, onSelect);
            composer.updateRemembered(remembered);
         }

         Callback onEpisodeClick = (Callback)remembered;
         changed = composer.changedInstance(onClick) | composer.changed(selectionState) | composer.changedInstance(callbacks);
         remembered = composer.rememberedValue();
         // The navigation callback depends on onClick, selectionState and callbacks.
         if (changed || remembered == empty) {
            remembered = new NavigationLambda(callbacks, onClick, selectionState);
            composer.updateRemembered(remembered);
         }

         Callback onNavigate = (Callback)remembered;
         changed = composer.changed(selectionState) | composer.changedInstance(onClick);
         remembered = composer.rememberedValue();
         if (changed || remembered == empty) {
            // A second ClickLambda, built from selectionState and onClick only, becomes the last
            // callback passed to EpisodeList.
            ClickLambda selection = new ClickLambda(selectionState, onClick);
            remembered = selection;
            composer.updateRemembered(selection);
         }

         PlayerUiUtils.EpisodeList(items, showKey, page, episodeIdentity, selectionVisible, enabled, season, itemCache, rowModifier, scrollModifier, onSeasonSelect, onEpisodeClick, onNavigate, (Callback)remembered, selected, composer, 18874368);
         composer.endGroup(false);
      }

      // Returns Unit after either branch, after its group has been closed.
      return Unit.INSTANCE;
   }
}
