/*
 * Composable body that builds the home screen's hero area. It runs as a three-argument function
 * taking a ConstraintsScope, a Composer and change flags. It first derives the panel and button
 * widths from typography, density and the scope, then a pixel-capped BackdropSpec. Next it
 * remembers the backdrop states, the current hero item provider and the effect that keeps them in
 * step. Neighbor items and the section header are rendered directly. The other callbacks are
 * remembered against the current HomeState source and the holders they touch, then handed to
 * HeroRowBody through mt.l. The constructor only stores the captured values; all work happens in
 * invoke on each composition.
 */
package unnamed;

import android.content.Context;

import androidx.compose.runtime.snapshots.Snapshot;

import java.util.List;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;

public final class HeroRowContent implements Function3 {
   /**
    * Also sets the animated panel target (panelWidth when true, 0 otherwise). It is a key for the
    * hero provider, the label coroutine and selectedReader.
    */
   public final boolean isSelected;
   public final Function0 onItemClick;
   public final HomeViewModel heroItem;
   public final boolean isCompact;
   public final HomeRow sectionInfo;
   /**
    * invoke reads only homeStateHolder itself and clickedItemState inside the click lambda. It
    * writes rowScrollState, overlayState and restoreFocusState from the row focus lambda. The
    * other d94 holders are only passed on to remembered callbacks, renderSectionHeader or
    * HeroRowBody.
    */
   public final d94 primaryHolder;
   public final d94 secondaryHolder;
   public final d94 tertiaryHolder;
   public final d94 quaternaryHolder;
   public final d94 quinaryHolder;
   public final PersistentValueState persistentState;
   public final Scheduler scheduler;
   public final FlingController flingController;
   public final Function0 scrollCallback;
   public final ContentRepository dataSource;
   public final d94 homeStateHolder;
   public final d94 focusRequestState;
   public final d94 focusedItemState;
   public final d94 focusedRowState;
   public final g11 coroutineScope;
   public final d94 overlayState;
   public final d94 restoreFocusState;
   public final d94 rowScrollState;
   public final d94 clickedItemState;
   public final d94 menuItemState;
   public final d94 menuPositionState;
   public final d94 dialogItemState;
   public final d94 menuOpenState;
   public final d94 listScrollState;
   public final CyclicCounter cyclicCounter;
   public final d94 overlayItemState;
   public final d94 overlayActionState;
   public final List items;
   public final CardSize cardSize;
   public final Scheduler secondScheduler;
   public final Function0 trailingCallback;

   /**
    * Stores each argument unchanged; nothing is computed or remembered until invoke runs.
    */
   public HeroRowContent(
           boolean isSelected,
           Function0 onItemClick,
           HomeViewModel heroItem,
           boolean isCompact,
           HomeRow sectionInfo,
           d94 primaryHolder,
           d94 secondaryHolder,
           d94 tertiaryHolder,
           d94 quaternaryHolder,
           d94 quinaryHolder,
           PersistentValueState persistentState,
           Scheduler scheduler,
           FlingController flingController,
           Function0 scrollCallback,
           ContentRepository dataSource,
           d94 homeStateHolder,
           d94 focusRequestState,
           d94 focusedItemState,
           d94 focusedRowState,
           g11 coroutineScope,
           d94 overlayState,
           d94 restoreFocusState,
           d94 rowScrollState,
           d94 clickedItemState,
           d94 menuItemState,
           d94 menuPositionState,
           d94 dialogItemState,
           d94 menuOpenState,
           d94 listScrollState,
           CyclicCounter cyclicCounter,
           d94 overlayItemState,
           d94 overlayActionState,
           List items,
           CardSize cardSize,
           Scheduler secondScheduler,
           Function0 trailingCallback
   ) {
      this.isSelected = isSelected;
      this.onItemClick = onItemClick;
      this.heroItem = heroItem;
      this.isCompact = isCompact;
      this.sectionInfo = sectionInfo;
      this.primaryHolder = primaryHolder;
      this.secondaryHolder = secondaryHolder;
      this.tertiaryHolder = tertiaryHolder;
      this.quaternaryHolder = quaternaryHolder;
      this.quinaryHolder = quinaryHolder;
      this.persistentState = persistentState;
      this.scheduler = scheduler;
      this.flingController = flingController;
      this.scrollCallback = scrollCallback;
      this.dataSource = dataSource;
      this.homeStateHolder = homeStateHolder;
      this.focusRequestState = focusRequestState;
      this.focusedItemState = focusedItemState;
      this.focusedRowState = focusedRowState;
      this.coroutineScope = coroutineScope;
      this.overlayState = overlayState;
      this.restoreFocusState = restoreFocusState;
      this.rowScrollState = rowScrollState;
      this.clickedItemState = clickedItemState;
      this.menuItemState = menuItemState;
      this.menuPositionState = menuPositionState;
      this.dialogItemState = dialogItemState;
      this.menuOpenState = menuOpenState;
      this.listScrollState = listScrollState;
      this.cyclicCounter = cyclicCounter;
      this.overlayItemState = overlayItemState;
      this.overlayActionState = overlayActionState;
      this.items = items;
      this.cardSize = cardSize;
      this.secondScheduler = secondScheduler;
      this.trailingCallback = trailingCallback;
   }

   @Override
   public final Object invoke(Object o, Object o1, Object o2) {
      // The scope supplies the width used for text and animation (scope.b()) and the box size
      // (scope.c()). Its getClass() call below throws NullPointerException for a null scope before
      // any composer call.
      ConstraintsScope scope = (ConstraintsScope) o;
      Composer composer = (Composer) o1;
      int changedFlags = (Integer) o2;
      scope.getClass();
      // When bits 1 and 2 of the flags are both clear, the caller left the scope's change unknown,
      // so the composer is asked: 4 is added when the scope changed, 2 when it did not.
      if ((changedFlags & 6) == 0) {
         changedFlags |= composer.changed(scope) ? 4 : 2;
      }

      // The second test, (changedFlags & 0x13) != 18, is false only when bit 0 is clear and bits 1
      // and 4 are set, as with 18 or 22. Flags of 6 give 2, which passes. When the composer's call
      // returns false, the else branch skips the whole group.
      if (composer.U(changedFlags & 1, (changedFlags & 0x13) != 18)) {
         Density density = (Density) composer.consume(pu0.h);
         z37 typography = (z37) composer.consume(a47.a);
         // Widths come from typography sizes through density.w. posterTotalWidth adds heroTextGap
         // on both sides, so a poster of 40 with a gap of 8 gives 56.
         float posterWidth = density.w(typography.k.b.c);
         float posterTotalWidth = Dimens.heroTextGap * 2.0F + posterWidth;
         long progressFontSize = typography.k.b.c;
         j75.e(progressFontSize);
         // The font size's packed value is rebuilt with its 0xff00000000 bits kept and the value
         // read by dq6.c doubled, then converted. The label width below repeats this with
         // typography.d.
         float progressWidth = density.w(j75.u(progressFontSize & 0xff00000000L, dq6.c(progressFontSize) * 2.0F));
         float buttonMin = Dimens.buttonMinWidth;
         Dp buttonMinDp = new Dp(buttonMin);
         long labelFontSize = typography.d.b.c;
         j75.e(labelFontSize);
         float labelWidth = density.w(j75.u(labelFontSize & 0xff00000000L, dq6.c(labelFontSize) * 2.0F));
         Dp labelDp = new Dp(labelWidth);
         // The button is as wide as the larger of buttonMinWidth and the doubled label width: a
         // minimum of 80 against a label of 96 gives 96.
         Dp buttonDp = buttonMinDp.compareTo(labelDp) < 0 ? labelDp : buttonMinDp;
         float extraWidth = mt.D(composer);
         float buttonWidth = buttonDp.value;
         // Sums the controls row: three item spacings, the button, the padded poster, a second
         // poster width, the progress width, heroExtraSpacing and extraWidth from mt.D.
         float buttonsTotalWidth = Dimens.heroItemSpacing * 3.0F + (buttonWidth + posterTotalWidth + posterWidth + progressWidth)
                 + Dimens.heroExtraSpacing + extraWidth;
         float posterTopPadding = Dimens.posterTopPadding;
         float bodyTextHeight = density.w(typography.g.b.c);
         // Space left for text is scope.b() less 24, the body text size, the side rail and the
         // horizontal padding, then floored at minContentWidth. With scope.b() at 960, a body size
         // of 20, a rail of 72 and padding of 48, it is 796.
         float textWidth = scope.b() - 24.0F - bodyTextHeight - Dimens.sideRailWidth - Dimens.horizontalPadding;
         Dp textDp = new Dp(textWidth);
         float minContentWidth = Dimens.minContentWidth;
         Dp minContentDp = new Dp(minContentWidth);
         Dp textMinDp = textDp.compareTo(minContentDp) < 0 ? minContentDp : textDp;
         // The panel takes the larger of two widths: the controls row plus posterTopPadding plus
         // 48, or the floored text space. The comparison is done on Dp objects, so both stay in
         // Dp.
         Dp panelWidthDp = new Dp(posterTopPadding + 48.0F + buttonsTotalWidth);
         Dp textMinCopy = new Dp(textMinDp.value);
         if (panelWidthDp.compareTo(textMinCopy) < 0) {
            panelWidthDp = textMinCopy;
         }

         ce6 colorSchemeLocal = am0.a;
         long primaryColor = ((yl0) composer.consume(colorSchemeLocal)).a();
         long secondaryColor = ((yl0) composer.consume(colorSchemeLocal)).l();
         LayoutDirection layoutDirection = (LayoutDirection) composer.consume(pu0.n);
         ce6 lowResolutionLocal = DisplayLocals.localLowResolution;
         boolean lowResolution = (Boolean) composer.consume(lowResolutionLocal);
         CacheEditor lastEntry = PosterUiKt.imageLoader;
         // The upper 32 bits of the packed value hold the pixel limit.
         int maxPixels = (int) ((!lowResolution ? 8246337209400L : 5497558139600L) >> 32);
         // Both sizes are clamped to at least 1 pixel so the max used as a divisor below is never
         // 0.
         int boxSizePx = density.t0(scope.c());
         if (boxSizePx < 1) {
            boxSizePx = 1;
         }

         float panelWidth = panelWidthDp.value;
         int panelSizePx = density.t0(panelWidth);
         if (panelSizePx < 1) {
            panelSizePx = 1;
         }

         // Scale down so that the larger side stays within the pixel limit.
         float scale = (float) maxPixels / Math.max(boxSizePx, panelSizePx);
         // The scale is capped at 1, so sizes are only ever reduced. With a limit of 800, a box of
         // 1080 and a panel of 1600, the scale is 0.5, giving 540 and 800. When both sides are
         // under the limit, both stay as they are.
         if (scale > 1.0F) {
            scale = 1.0F;
         }

         // After scaling, kv3.t0 of the product is clamped to 1 again, because a small scale could
         // bring a side down to 0.
         int scaledBoxSize = kv3.t0(boxSizePx * scale);
         if (scaledBoxSize < 1) {
            scaledBoxSize = 1;
         }

         int scaledPanelSize = kv3.t0(panelSizePx * scale);
         if (scaledPanelSize < 1) {
            scaledPanelSize = 1;
         }

         // The checks are joined with | rather than || so every composer.changed call runs and
         // records its slot in the same order on each composition. Short-circuiting would skip
         // slots and misalign the remembered values read later.
         boolean specChanged = composer.changed(scaledBoxSize) | composer.changed(scaledPanelSize) | composer.changed(primaryColor)
                 | composer.changed(secondaryColor) | composer.changed(layoutDirection.ordinal());
         Object rememberedSpec = composer.rememberedValue();
         l97 empty = pt0.a;
         Object specValue;
         long panelColor;
         // The spec is rebuilt only when a scaled size, either color or the layout direction
         // changed, or when nothing is remembered yet. panelColor ends up as primaryColor on both
         // paths.
         if (!specChanged && rememberedSpec != empty) {
            specValue = rememberedSpec;
            panelColor = primaryColor;
         } else {
            specValue = new BackdropSpec(scaledBoxSize, scaledPanelSize, panelColor = primaryColor, secondaryColor, layoutDirection);
            composer.updateRememberedValue(specValue);
         }

         BackdropSpec spec = (BackdropSpec) specValue;
         d94 homeState = this.homeStateHolder;
         // This movable group is keyed by the current HomeState source, so the values remembered
         // inside it are tied to that source. A different source gets fresh slots.
         composer.startMovableGroup(2143426635, ((HomeState) homeState.getValue()).source);
         boolean selected = this.isSelected;
         boolean selectedChanged = composer.changed(selected);
         Function0 onItemClick = this.onItemClick;
         boolean heroProviderChanged = selectedChanged | composer.changed(onItemClick);
         Object heroProviderValue = composer.rememberedValue();
         if (heroProviderChanged || heroProviderValue == empty) {
            // The provider captures selected and onItemClick and, when invoked, yields the
            // MediaItem that the backdrop code reads. It is rebuilt when either captured value
            // changes.
            heroProviderValue = new HeroItemProvider(selected, onItemClick, 5);
            composer.updateRememberedValue(heroProviderValue);
         }

         Function0 heroProvider = (Function0) heroProviderValue;
         HomeViewModel heroItem = this.heroItem;
         boolean viewModelChanged = composer.changedInstance(heroItem);
         Object dropValue = composer.rememberedValue();
         if (viewModelChanged || dropValue == empty) {
            // A bound reference to heroItem's dropHeroItem taking a MediaItem, rebuilt when the
            // HomeViewModel instance changes. The neighbor list below builds a second one with a
            // different last argument.
            dropValue = new ResumeDispatch(1, heroItem, HomeViewModel.class, "dropHeroItem",
                    "dropHeroItem(Lcom/example/capyplayer/tv/core/model/MediaItem;)V", 0, 0, 17);
            composer.updateRememberedValue(dropValue);
         }

         Function1 dropHero = (Function1) (ti2) dropValue;
         // Each getClass() call is a null check, so a null provider, spec or reference throws
         // before reaching the state holders.
         heroProvider.getClass();
         spec.getClass();
         dropHero.getClass();
         long backgroundColor = ((yl0) composer.consume(colorSchemeLocal)).a();
         Context context = (Context) composer.consume(ad.b);
         ChannelInfo channelInfo = (ChannelInfo) composer.consume(ChannelLocals.localChannelInfo);
         Boolean lowResolutionBoxed = (Boolean) composer.consume(lowResolutionLocal);
         boolean lowResolutionValue = lowResolutionBoxed;
         Boolean backdropEnabledBoxed = (Boolean) composer.consume(RememberIconPainter.localBackdropEnabled);
         boolean backdropEnabled = backdropEnabledBoxed;
         // rc5.J gives d94 holders for the provider and the drop reference. The effect and the
         // derived calculation receive these holders instead of the raw functions.
         d94 heroProviderState = rc5.J(heroProvider, composer);
         d94 dropHeroState = rc5.J(dropHero, composer);
         boolean channelChanged = composer.changed(channelInfo);
         Object backdropStateValue = composer.rememberedValue();
         // The backdrop state is created once per channelInfo. Later item changes do not rebuild
         // it here; they are compared against it in the pending step below.
         if (channelChanged || backdropStateValue == empty) {
            Snapshot snapshot = ea5.q();
            Function1 readObserver;
            if (snapshot != null) {
               readObserver = SnapshotUtils.readObserver(snapshot);
            } else {
               readObserver = null;
            }

            // The provider runs with the snapshot switched by ea5.t. The finally block restores it
            // with the saved read observer, so the restore happens even if the provider throws.
            Snapshot previousSnapshot = ea5.t(snapshot);
            MediaItem currentItem;
            try {
               currentItem = (MediaItem) heroProvider.invoke();
            } finally {
               ea5.x(snapshot, previousSnapshot, readObserver);
            }

            // Reuse the cached backdrop only when it was built for the same owner, spec, mode and item.
            CacheEditor cached = PosterUiKt.imageLoader;
            LoginState cachedState;
            // The cache is dropped in any of these cases: no cache, an owner that is not the same
            // object, a different spec or mode, a null current item, or identities that z33.s
            // rejects. The state then starts from a LoginState that holds only backgroundColor.
            if (cached != null) {
               if ((ChannelInfo) cached.owner == channelInfo && ((BackdropSpec) cached.spec).equals(spec)
                       && cached.lowResolution == lowResolutionValue && currentItem != null) {
                  MediaItem cachedItem = ((LoginState) cached.state).item;
                  if (!z33.s(cachedItem != null ? cachedItem.identity : null, currentItem.identity)) {
                     cached = null;
                  }
               } else {
                  cached = null;
               }

               if (cached != null) {
                  cachedState = (LoginState) cached.state;
               } else {
                  cachedState = null;
               }
            } else {
               cachedState = null;
            }

            // Either the cached LoginState or a fresh one is wrapped by rc5.D into the d94 that is
            // remembered as backdropState.
            backdropStateValue = rc5.D(cachedState == null ? new LoginState(null, null, backgroundColor, 11) : cachedState);
            composer.updateRememberedValue(backdropStateValue);
         }

         d94 backdropState = (d94) backdropStateValue;
         boolean colorChanged = composer.changed(backgroundColor);
         Object defaultStateValue = composer.rememberedValue();
         long initialColor;
         // defaultState is a LoginState with no item and backgroundColor, recreated only when that
         // color changes. initialColor is the color both the pending state and the effect use.
         if (!colorChanged && defaultStateValue != empty) {
            initialColor = backgroundColor;
         } else {
            defaultStateValue = new LoginState(null, null, initialColor = backgroundColor, 11);
            composer.updateRememberedValue(defaultStateValue);
         }

         LoginState defaultState = (LoginState) defaultStateValue;
         boolean pendingChanged = composer.changed(backdropEnabled) | composer.changed(channelInfo);
         Object pendingValue = composer.rememberedValue();
         // Recomputed when the backdrop setting or channelInfo changes. If backdrops are enabled
         // and the provider's current item differs by identity from the one shown in
         // backdropState, a ToggleHolder with a LoginState for the new item is prepared; otherwise
         // null.
         if (pendingChanged || pendingValue == empty) {
            Snapshot snapshot = ea5.q();
            Function1 readObserver;
            if (snapshot != null) {
               readObserver = SnapshotUtils.readObserver(snapshot);
            } else {
               readObserver = null;
            }

            Snapshot previousSnapshot = ea5.t(snapshot);
            ToggleHolder pending;
            try {
               MediaItem currentItem;
               if (backdropEnabled) {
                  currentItem = (MediaItem) heroProvider.invoke();
               } else {
                  currentItem = null;
               }

               if (currentItem != null) {
                  MediaItem shownItem = ((LoginState) backdropState.getValue()).item;
                  if (!z33.s(shownItem != null ? shownItem.identity : null, currentItem.identity)) {
                     pending = new ToggleHolder(new LoginState(currentItem, null, initialColor, 10));
                  } else {
                     pending = null;
                  }
               } else {
                  pending = null;
               }
            } finally {
               ea5.x(snapshot, previousSnapshot, readObserver);
            }

            // A null result is remembered too, so it counts as computed and is not redone until a
            // key changes; only the empty marker forces a rebuild.
            composer.updateRememberedValue(pending);
            pendingValue = pending;
         }

         ToggleHolder pendingBackdrop = (ToggleHolder) pendingValue;
         // effectKeys (channel, low-resolution flag, initial color as a Color, spec and backdrop
         // flag) go to kv3.n with the effect. The wider set of changed checks decides when the
         // SyncWorkerLauncher itself is rebuilt with fresh captures.
         Object[] effectKeys = {channelInfo, lowResolutionBoxed, new Color(initialColor), spec, backdropEnabledBoxed};
         boolean effectChanged = composer.changed(backdropEnabled) | composer.changed(heroProviderState) | composer.changed(backdropState)
                 | composer.changed(initialColor) | composer.changedInstance(pendingBackdrop) | composer.changedInstance(spec)
                 | composer.changedInstance(channelInfo) | composer.changedInstance(context) | composer.changed(lowResolutionValue)
                 | composer.changed(dropHeroState);
         Object effectValue = composer.rememberedValue();
         if (effectChanged || effectValue == empty) {
            effectValue = new SyncWorkerLauncher(backdropEnabled, heroProviderState, backdropState, initialColor, pendingBackdrop, spec,
                    channelInfo, context, lowResolutionValue, dropHeroState, null);
            composer.updateRememberedValue(effectValue);
         }

         kv3.n(effectKeys, (Function2) effectValue, composer);
         // rc5.z with policy v63.G derives a value from defaultState, pendingBackdrop,
         // backdropState, initialColor and the provider holder through BackdropStateCalculation.
         // The result is displayedBackdrop, which both the neighbor list and HeroRowBody receive.
         boolean derivedChanged = composer.changed(backdropState) | composer.changed(defaultState) | composer.changed(pendingBackdrop);
         Object derivedValue = composer.rememberedValue();
         if (derivedChanged || derivedValue == empty) {
            v63 policy = v63.G;
            derivedValue = rc5.z(new BackdropStateCalculation(defaultState, pendingBackdrop, backdropState, initialColor, heroProviderState), policy);
            composer.updateRememberedValue(derivedValue);
         }

         nd6 displayedBackdrop = (nd6) derivedValue;
         composer.s(false);
         // panelState is a separate item-less LoginState holding panelColor, rebuilt when that
         // color changes and only passed on to HeroRowBody.
         boolean panelColorChanged = composer.changed(panelColor);
         Object panelStateValue = composer.rememberedValue();
         if (panelColorChanged || panelStateValue == empty) {
            LoginState created = new LoginState(null, null, panelColor, 11);
            composer.updateRememberedValue(created);
            panelStateValue = created;
         }

         LoginState panelState = (LoginState) panelStateValue;
         boolean sourceChanged = composer.changed(((HomeState) homeState.getValue()).source);
         Object focusReaderValue = composer.rememberedValue();
         d94 primary = this.primaryHolder;
         d94 secondary = this.secondaryHolder;
         // Keyed only by the source, so the reader keeps the primary and secondary holders it
         // captured until the source changes.
         if (sourceChanged || focusReaderValue == empty) {
            focusReaderValue = new StatePairReader(primary, secondary, 5);
            composer.updateRememberedValue(focusReaderValue);
         }

         Function0 focusReader = (Function0) focusReaderValue;
         boolean selectionChanged = composer.changed(((HomeState) homeState.getValue()).source) | composer.changed(selected);
         Object selectedReaderValue = composer.rememberedValue();
         if (selectionChanged || selectedReaderValue == empty) {
            // selectedReader also captures selected, so it is rebuilt when either the source or
            // the selection changes. renderSectionHeader receives it.
            selectedReaderValue = new SelectedStateReader(selected, primary, secondary, 2);
            composer.updateRememberedValue(selectedReaderValue);
         }

         Function0 selectedReader = (Function0) selectedReaderValue;
         // A second movable group, keyed by the same source, wraps the neighbor list, so its
         // remembered provider and drop reference reset along with the source.
         composer.startMovableGroup(2143459937, ((HomeState) homeState.getValue()).source);
         List heroItems = ((HomeState) homeState.getValue()).hero;
         boolean readerChanged = composer.changed(focusReader);
         boolean compact = this.isCompact;
         boolean neighborChanged = readerChanged | composer.changed(compact);
         Object neighborValue = composer.rememberedValue();
         if (neighborChanged || neighborValue == empty) {
            // neighborProvider pairs focusReader with the compact flag and is rebuilt when either
            // changes.
            neighborValue = new HeroItemProvider(focusReader, compact);
            composer.updateRememberedValue(neighborValue);
         }

         Function0 neighborProvider = (Function0) neighborValue;
         boolean neighborViewModelChanged = composer.changedInstance(heroItem);
         Object neighborDropValue = composer.rememberedValue();
         if (neighborViewModelChanged || neighborDropValue == empty) {
            neighborDropValue = new ResumeDispatch(1, heroItem, HomeViewModel.class, "dropHeroItem",
                    "dropHeroItem(Lcom/example/capyplayer/tv/core/model/MediaItem;)V", 0, 0, 16);
            composer.updateRememberedValue(neighborDropValue);
         }

         // Renders the source's hero list with the derived backdrop and the spec. onItemClick is
         // passed here as the raw callback, not the remembered provider.
         HomeScreenContent.renderNeighborItems(heroItems, displayedBackdrop, onItemClick, neighborProvider, spec,
                 (Function1) (ti2) neighborDropValue, composer, 0);
         composer.s(false);
         // Content starts 24 below the poster's top padding; HeroRowBody receives both values.
         float contentTopPadding = posterTopPadding + 24.0F;
         HomeRow row = this.sectionInfo;
         HomeSection section;
         String sectionId;
         // sectionId is null when there is no row or the row has no section. rc5.J still wraps it,
         // so the label coroutine gets a holder either way.
         if (row != null && (section = row.section) != null) {
            sectionId = section.sectionId;
         } else {
            sectionId = null;
         }

         d94 sectionIdState = rc5.J(sectionId, composer);
         Boolean selectedKey = selected;
         CacheEntry sourceKey = ((HomeState) homeState.getValue()).source;
         Boolean compactKey = compact;
         boolean labelChanged = composer.changed(compact) | composer.changed(primary) | composer.changed(selected) | composer.changed(secondary);
         d94 tertiary = this.tertiaryHolder;
         boolean labelTargetsChanged = labelChanged | composer.changed(tertiary) | composer.changed(sectionIdState);
         d94 quaternary = this.quaternaryHolder;
         boolean labelAllChanged = labelTargetsChanged | composer.changed(quaternary);
         Object labelValue = composer.rememberedValue();
         // The label coroutine captures compact, selected and five holders and is rebuilt when any
         // of them changes. kv3.m receives it with selected, the source and compact as its keys.
         if (labelAllChanged || labelValue == empty) {
            labelValue = new ActionLabelCoroutine(compact, selected, primary, secondary, tertiary, sectionIdState, quaternary, null);
            composer.updateRememberedValue(labelValue);
         }

         kv3.m(selectedKey, sourceKey, compactKey, (Function2) labelValue, composer);
         HomeState headerState = (HomeState) homeState.getValue();
         d94 quinary = this.quinaryHolder;
         HomeScreenContent.renderSectionHeader(headerState, quinary, selectedReader, composer, 8);
         // jc5.H gets panelWidth as its target when selected and 0 otherwise, with scope.b() as
         // its second argument. Its result, animatedWidth, goes to HeroRowBody.
         float animatedWidth = jc5.H(selected ? panelWidth : 0.0F, scope.b(), composer, 0);
         CacheEntry focusKey = ((HomeState) homeState.getValue()).source;
         PersistentValueState persistent = this.persistentState;
         boolean persistentChanged = composer.changed(persistent);
         boolean focusChanged = composer.changed(focusKey) | persistentChanged;
         Object focusHandlerValue = composer.rememberedValue();
         d94 focusedItem = this.focusedItemState;
         d94 focusedRow = this.focusedRowState;
         // Focus callbacks are rebuilt when the source or the persistent state changes. The focus
         // request, focused item and focused row holders are captured but are not keys.
         if (focusChanged || focusHandlerValue == empty) {
            focusHandlerValue = new FocusCallbacks(this.focusRequestState, persistent, focusedItem, focusedRow, 10);
            composer.updateRememberedValue(focusHandlerValue);
         }

         Function1 focusHandler = (Function1) focusHandlerValue;
         boolean rowSourceChanged = composer.changed(((HomeState) homeState.getValue()).source);
         Object rowReaderValue = composer.rememberedValue();
         if (rowSourceChanged || rowReaderValue == empty) {
            rowReaderValue = new StatePairReader(secondary, tertiary, 6);
            composer.updateRememberedValue(rowReaderValue);
         }

         Function0 rowReader = (Function0) rowReaderValue;
         CacheEntry overlayKey = ((HomeState) homeState.getValue()).source;
         boolean overlayPersistentChanged = composer.changed(persistent);
         boolean overlayKeyChanged = composer.changed(overlayKey) | overlayPersistentChanged;
         Scheduler scheduler = this.scheduler;
         boolean overlaySchedulerChanged = overlayKeyChanged | composer.changed(scheduler);
         FlingController fling = this.flingController;
         boolean overlayChanged = overlaySchedulerChanged | composer.changed(fling);
         Object overlayHandlerValue = composer.rememberedValue();
         g11 coroutineScope = this.coroutineScope;
         d94 overlay = this.overlayState;
         d94 dialogItem = this.dialogItemState;
         d94 overlayItem = this.overlayItemState;
         d94 overlayAction = this.overlayActionState;
         // Rebuilt when the source, persistent state, scheduler or fling controller changes. The
         // coroutine scope and the four captured holders are not keys, so the ones captured at the
         // last rebuild stay in use.
         if (overlayChanged || overlayHandlerValue == empty) {
            overlayHandlerValue = new OverlayActionHandler(coroutineScope, dialogItem, overlayItem, fling, scheduler, overlay, overlayAction, 0);
            composer.updateRememberedValue(overlayHandlerValue);
         }

         Function0 overlayHandler = (Function0) overlayHandlerValue;
         Object overlayReaderValue = composer.rememberedValue();
         // Built once: with no keys, the reader keeps the overlay holder from the first
         // composition for as long as this slot lives.
         if (overlayReaderValue == empty) {
            overlayReaderValue = new OverlayStateReader(overlay, 12);
            composer.updateRememberedValue(overlayReaderValue);
         }

         Function0 overlayReader = (Function0) overlayReaderValue;
         boolean restoreSourceChanged = composer.changed(((HomeState) homeState.getValue()).source);
         Object restoreSetterValue = composer.rememberedValue();
         d94 restoreFocus = this.restoreFocusState;
         // restoreSetter writes into restoreFocus and is rebuilt per source. headerSetter below is
         // the same kind of setter on quinary, keyed by that holder itself.
         if (restoreSourceChanged || restoreSetterValue == empty) {
            restoreSetterValue = new StateSetter(restoreFocus, 13);
            composer.updateRememberedValue(restoreSetterValue);
         }

         Function1 restoreSetter = (Function1) restoreSetterValue;
         boolean rowFocusSourceChanged = composer.changed(((HomeState) homeState.getValue()).source);
         Function0 scrollCallback = this.scrollCallback;
         boolean rowFocusChanged = rowFocusSourceChanged | composer.changed(scrollCallback);
         Object rowFocusValue = composer.rememberedValue();
         if (rowFocusChanged || rowFocusValue == empty) {
            // A row of the hero taking focus (its key, whether focused): it becomes the row to scroll to, the overlay closes and
            // the list scrolls to it (RowFocusHandler is the home rows' callback).
            d94 rowScroll = this.rowScrollState;
            rowFocusValue = (Function2) (rowKey, focused) -> {
               // Only a focused value of Boolean.TRUE acts; false, null or any non-Boolean value
               // does nothing. The scroll target is stored before scrollCallback runs, so the new
               // key is already in place when the callback fires.
               if (Boolean.TRUE.equals(focused)) {
                  rowScroll.setValue(rowKey);
                  overlay.setValue(Boolean.FALSE);
                  restoreFocus.setValue(null);
                  scrollCallback.invoke();
               }
               return Unit.INSTANCE;
            };
            composer.updateRememberedValue(rowFocusValue);
         }

         Function2 rowFocusHandler = (Function2) rowFocusValue;
         CacheEntry clickKey = ((HomeState) homeState.getValue()).source;
         boolean clickPersistentChanged = composer.changed(persistent);
         boolean clickChanged = composer.changed(clickKey) | clickPersistentChanged;
         Object itemClickValue = composer.rememberedValue();
         if (clickChanged || itemClickValue == empty) {
            // An item of the hero clicked (item, row, how it opens): the click callback gets it (ItemClickHandler is the home
            // rows' callback).
            d94 clickedItem = this.clickedItemState;
            // The click function is read from clickedItem at click time, so a new function stored
            // there takes effect without rebuilding this lambda. The row and orientation arguments
            // are ignored.
            itemClickValue = (Function3) (item, clickedRow, orientation) -> ((Function1) clickedItem.getValue()).invoke(item);
            composer.updateRememberedValue(itemClickValue);
         }

         Function3 itemClickHandler = (Function3) itemClickValue;
         CacheEntry menuKey = ((HomeState) homeState.getValue()).source;
         boolean menuTargetsChanged = composer.changed(persistent) | composer.changed(heroItem);
         boolean menuChanged = composer.changed(menuKey) | menuTargetsChanged;
         Object menuItemValue = composer.rememberedValue();
         d94 menuItem = this.menuItemState;
         // Rebuilt when the source, persistent state or view model changes. It also captures both
         // focus holders and the menu item and position holders.
         if (menuChanged || menuItemValue == empty) {
            menuItemValue = new MenuItemHandler(heroItem, persistent, focusedItem, menuItem, this.menuPositionState, focusedRow);
            composer.updateRememberedValue(menuItemValue);
         }

         Function3 menuItemHandler = (Function3) menuItemValue;
         boolean headerStateChanged = composer.changed(quinary);
         Object headerSetterValue = composer.rememberedValue();
         if (headerStateChanged || headerSetterValue == empty) {
            headerSetterValue = new StateSetter(quinary, 12);
            composer.updateRememberedValue(headerSetterValue);
         }

         Function1 headerSetter = (Function1) headerSetterValue;
         CacheEntry dataKey = ((HomeState) homeState.getValue()).source;
         boolean dataPersistentChanged = composer.changed(persistent);
         ContentRepository dataSource = this.dataSource;
         boolean dataTargetsChanged = dataPersistentChanged | composer.changed(dataSource);
         boolean dataChanged = composer.changed(dataKey) | dataTargetsChanged;
         Object dataFocusValue = composer.rememberedValue();
         // Links the persistent state and data source to the dialog and focused item holders.
         // Rebuilt when the source, persistent state or data source changes.
         if (dataChanged || dataFocusValue == empty) {
            dataFocusValue = new FocusCallbacks(persistent, dataSource, dialogItem, focusedItem, 8);
            composer.updateRememberedValue(dataFocusValue);
         }

         Function1 dataFocusHandler = (Function1) dataFocusValue;
         boolean openerChanged = composer.changed(((HomeState) homeState.getValue()).source) | composer.changed(heroItem);
         Object menuOpenerValue = composer.rememberedValue();
         d94 menuOpen = this.menuOpenState;
         // The opener and the closer share menuOpen, dialogItem and menuItem. Both are rebuilt on
         // the same keys (source and view model), so they are rebuilt together.
         if (openerChanged || menuOpenerValue == empty) {
            menuOpenerValue = new MenuOpener(heroItem, menuOpen, dialogItem, menuItem);
            composer.updateRememberedValue(menuOpenerValue);
         }

         Function0 menuOpener = (Function0) menuOpenerValue;
         boolean closerChanged = composer.changed(((HomeState) homeState.getValue()).source) | composer.changed(heroItem);
         Object menuCloserValue = composer.rememberedValue();
         if (closerChanged || menuCloserValue == empty) {
            menuCloserValue = new FocusCallbacks(heroItem, dialogItem, menuOpen, menuItem, 9);
            composer.updateRememberedValue(menuCloserValue);
         }

         Function1 menuCloser = (Function1) menuCloserValue;
         boolean providerChanged = composer.changedInstance(persistent);
         Object providerValue = composer.rememberedValue();
         // Rebuilt only when the persistent instance itself changes, as compared by
         // changedInstance.
         if (providerChanged || providerValue == empty) {
            // The focus registry the body's items register with (StateProvider is the saved-state provider).
            providerValue = (Function0) () -> persistent;
            composer.updateRememberedValue(providerValue);
         }

         // mt.l receives the provider and a HeroRowBody wrapped by cm0.W under a fixed key.
         // HeroRowBody is given the widths, states and callbacks built above, plus the fields this
         // class only passes through.
         mt.l((Function0) providerValue,
                 cm0.W(1713677831,
                         new HeroRowBody(fling, animatedWidth, menuOpen, overlay, scrollCallback, this.listScrollState, scheduler, selected,
                                 posterTopPadding, focusReader, secondary, tertiary, homeState, this.cyclicCounter, displayedBackdrop,
                                 panelState, panelWidth, persistent, focusHandler, rowReader, overlayHandler, dialogItem, menuItem,
                                 heroItem, overlayItem, coroutineScope, overlayAction, buttonWidth, posterTotalWidth, typography,
                                 extraWidth, restoreFocus, contentTopPadding, this.items, this.cardSize, row, this.secondScheduler,
                                 restoreSetter, rowFocusHandler, itemClickHandler, menuItemHandler, headerSetter, dataFocusHandler,
                                 menuOpener, menuCloser, this.trailingCallback, overlayReader),
                         composer),
                 composer, 48);
      } else {
         // skipToGroupEnd leaves this group's slots as they were, so none of the computing or
         // remembering above runs.
         composer.skipToGroupEnd();
      }

      return Unit.INSTANCE;
   }
}
