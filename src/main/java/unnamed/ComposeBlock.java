/*
 * Holds a kind number and four untyped slots, and its invoke switches on kind to run one of many
 * bodies against the two call arguments. Most kinds call a composable function again with the
 * captured slots and a fixed flag value passed through ComposeUtils.updateChangedFlags. A few
 * kinds emit layout nodes straight into the UiComposer. Kind 12 stores a chosen track in a cache,
 * and kind 24 measures and places a row of tabs. The constructors decide which slot holds which
 * argument, and each case casts the slots back in its own order, so a constructor and its case
 * must always agree.
 */
package unnamed;

import android.graphics.drawable.Drawable;

import com.renvorio.capyplayer.tv.CapyApplication;
import com.renvorio.capyplayer.tv.MainActivity;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.Set;
import kotlin.Unit;

// Shared body for several composable and measure lambdas; kind selects which one runs.
public final class ComposeBlock implements SuspendFunction2 {
   /**
    * Selects the branch in invoke. The typed constructors set 3, 5, 12, 15 and 25, and the generic
    * constructors take the value from the caller. Kind 25 has no case of its own, so it runs the
    * default branch.
    */
   public final int kind;
   /**
    * The four slots have no fixed meaning; each branch casts them to its own types. For example,
    * second holds a ComponentInstallHolder for kind 5 but a PlayerViewModel2 for kind 25.
    */
   public final Object second;
   public final Object first;
   public final Object third;
   public final Object fourth;

   /**
    * The parameter order is not the storage order: backState goes to fourth and keyState to first,
    * which is where case 15 reads them. Case 15 casts colorState and contentState to ValueState,
    * so the holders passed here must also be ValueState instances.
    */
   public ComposeBlock(MutableValueHolder backState, MutableValueHolder keyState, MutableValueHolder colorState, MutableValueHolder contentState) {
      this.kind = 15;
      this.fourth = backState;
      this.first = keyState;
      this.second = colorState;
      this.third = contentState;
   }

   /**
    * The holder is stored in fourth, the content in second and the toolbar in third, matching the
    * slots case 3 casts them from.
    */
   public ComposeBlock(UiModifier modifier, MutableValueHolder holder, ComposableLambdaImpl content, ToolbarSlot toolbar) {
      this.kind = 3;
      this.first = modifier;
      this.fourth = holder;
      this.second = content;
      this.third = toolbar;
   }

   /**
    * The scope is stored in first and the presenter in second, the reverse of the parameter order.
    * Case 5 reads them back and passes the presenter first to resourceRow.
    */
   public ComposeBlock(ComponentInstallHolder presenter, TaskScope scope, SimpleCallback callback, ValueCallback onChange, int flags) {
      this.kind = 5;
      this.second = presenter;
      this.first = scope;
      this.third = callback;
      this.fourth = onChange;
   }

   /**
    * No case in invoke handles kind 25, so the default branch reads these values: scroll from
    * first, selection from second, the scope from third and the callback from fourth.
    */
   public ComposeBlock(PlayerViewModel2 selection, CoroutineScope2 scope, aw5 scroll, rh2 callback, int flags) {
      this.kind = 25;
      this.second = selection;
      this.third = scope;
      this.first = scroll;
      this.fourth = callback;
   }

   /**
    * Stores the arguments in parameter order. The given kind must name a case whose casts fit
    * these four values; otherwise invoke fails with a ClassCastException.
    */
   public ComposeBlock(Object first, Object second, Object third, Object fourth, int kind) {
      this.kind = kind;
      this.first = first;
      this.second = second;
      this.third = third;
      this.fourth = fourth;
   }

   /**
    * Stores the values exactly as the five-argument constructor does.
    */
   public ComposeBlock(Object first, Object second, Object third, Object fourth, int flags, int kind) {
      this.kind = kind;
      this.first = first;
      this.second = second;
      this.third = third;
      this.fourth = fourth;
   }

   /**
    * The counter goes to third and the cache-key holder to fourth, matching the casts in case 12.
    */
   public ComposeBlock(Map cache, FetchPolicy key, MutableValueHolder cacheKey, Counter counter) {
      this.kind = 12;
      this.first = cache;
      this.second = key;
      this.fourth = cacheKey;
      this.third = counter;
   }

   /**
    * What p1 and p2 hold depends on kind. Composable kinds get a UiComposer and its changed-flags
    * Integer, kind 12 gets an index and a TrackSource, and kind 24 gets a SlotMeasurer scope
    * and constraints. Every branch returns the unit value except 24, which returns the layout
    * result.
    */
   @Override
   public final Object invoke(Object p1, Object p2) {
      // Reads the fields into locals once, so every branch casts from the same four values. The
      // node factory, the empty marker and the unit value below are shared by several branches.
      int kind = this.kind;
      NodeCreator nodeConstructor = NodeTypes.NODE_FACTORY;
      // This is the marker that rememberedValue returns for a slot that has never been written.
      // Each "== empty" test below builds the remembered object on the first composition and
      // reuses it afterwards.
      EmptyMarker empty = SlotMarkers.EMPTY;
      int zero = 0;
      // Used only by case 24, where the height scan starts at index 1 because tab 0 seeds the
      // maximum.
      int nextIndex = 1;
      Unit unit = UnitValue.instance;
      Object third = this.third;
      Object fourth = this.fourth;
      Object first = this.first;
      Object second = this.second;
      switch (kind) {
         // Emits one layout node that holds the address field, the preview button, an optional
         // progress row, an optional error note and the preview panel. All of them are read from
         // the ComponentInstallState in state and the current preview value.
         case 0: {
            aw5 scroll = (aw5) first;
            ComponentInstallHolder presenter = (ComponentInstallHolder) second;
            ComponentPreview preview = (ComponentPreview) third;
            MutableValueHolder state = (MutableValueHolder) fourth;
            UiComposer composer = (UiComposer) p1;
            int flags = (Integer) p2;
            // Passes bit 0 of the flags, and whether the low two bits differ from 2. For flags 2
            // that is (0, false), which lets the composer skip the body. For flags 3 it is (1,
            // true).
            if (composer.shouldExecute(flags & 1, (flags & 3) != 2)) {
               UiModifier modifier = MediaUtils.padded(SettingsItemKt.withParams(new PlaybackParams(1.0F, true), scroll, true), 0.0F, Dimens.padding, 1);
               float spacing = Dimens.iconSize;
               // Remembers the node's measure policy, built from an arrangement spaced by
               // Dimens.iconSize with WindowBoundsProvider.TopAlignment.
               RememberKey measurePolicy = RememberHelpers.rememberKey(new SpacedAlignedArrangement(spacing, true, new ExitInfoCast(27)), WindowBoundsProvider.TopAlignment, composer, 0);
               int keyHash = Long.hashCode(composer.compoundKeyHash);
               PersistentSetMap locals = composer.currentCompositionLocalMap();
               UiModifier materialized = zn0.O(composer, modifier);
               NodeDefaults.INSTANCE.getClass();
               // A new node is created only while the composer is inserting; on recomposition the
               // existing node is reused. The slot updates that follow must run after this call
               // and before the children are emitted.
               composer.startReusableNode();
               if (composer.inserting) {
                  composer.createNode(nodeConstructor);
               } else {
                  composer.useNode();
               }

               // Applies the measure policy, composition locals, key hash and modifier to the node
               // in a fixed order, with applyInitialValue placed between the key hash and the
               // modifier.
               ComposeHelpers2.updateSlot(PlaybackNode.SetMeasurePolicy, composer, measurePolicy);
               ComposeHelpers2.updateSlot(PlaybackNode.SetCompositionLocalMap, composer, locals);
               Integer hash = keyHash;
               ComposeHelpers2.updateSlot(PlaybackNode.SetCompositeKeyHash, composer, hash);
               ComposeHelpers2.applyInitialValue(composer);
               ComposeHelpers2.updateSlot(PlaybackNode.SetModifier, composer, materialized);
               LocalKey localKey = LocalizedStrings.localeKey;
               String addressLabel = LocalizedStrings.stringResource("组件地址", "Component address", composer);
               String address = ((ComponentInstallState) state.getValue()).address;
               // The address callback is rebuilt only when the presenter instance changes or the
               // slot is still empty. It wraps the presenter's address(String) method.
               boolean presenterChanged = composer.changed(presenter);
               Object addressAction = composer.rememberedValue();
               if (presenterChanged || addressAction == empty) {
                  addressAction = new ResumeDispatch(1, presenter, ComponentInstallHolder.class, "address", "address(Ljava/lang/String;)V", 0, 0, 5);
                  composer.updateRememberedValue(addressAction);
               }

               // The remembered value is cast through ti2 before it is used as a ValueCallback.
               ValueCallback onAddressChange = (ValueCallback) (ti2) addressAction;
               Modifier2 fillWidth = IconSet.fillWidth;
               // The address field can be edited only while the install state is not busy.
               UiComponents.showDetailText(addressLabel, address, onAddressChange, RememberIconPainter.rememberIcon(fillWidth, "address", null, composer, 54, 2), false, false, !((ComponentInstallState) state.getValue()).busy,
                     false, null, null, composer, 0, 944);
               String chineseLabel;
               String englishLabel;
               // While a read is busy and no preview exists yet, the button shows the reading
               // label; in every other case it shows the preview label. Each choice opens its own
               // group key before the label is resolved.
               if (((ComponentInstallState) state.getValue()).busy && preview == null) {
                  composer.startReplaceGroup(891932572);
                  chineseLabel = "正在读取…";
                  englishLabel = "Reading…";
               } else {
                  composer.startReplaceGroup(891933496);
                  chineseLabel = "预览";
                  englishLabel = "Preview";
               }

               String buttonLabel = LocalizedStrings.stringResource(chineseLabel, englishLabel, composer);
               // Closes whichever replace group the label branch opened, so exactly one group is
               // open and closed here on every pass.
               composer.endGroup(false);
               boolean presenterChangedAgain = composer.changed(presenter);
               Object previewAction = composer.rememberedValue();
               if (presenterChangedAgain || previewAction == empty) {
                  // The preview callback is a reference to the presenter's preview() method,
                  // remembered under the same presenter-change rule as the address callback.
                  previewAction = new MethodCallReference(0, presenter, ComponentInstallHolder.class, "preview", "preview()V", 0, 0, 2);
                  composer.updateRememberedValue(previewAction);
               }

               SimpleCallback onPreview = (SimpleCallback) (ti2) previewAction;
               Modifier2 previewModifier = RememberIconPainter.rememberIcon(ModifierCompanion.INSTANCE, "preview", null, composer, 54, 2);
               boolean canPreview;
               // The preview button is enabled only when the address is not blank and no read is
               // busy. For example, an address of only spaces disables it.
               if (!StringUtil.isBlank(((ComponentInstallState) state.getValue()).address) && !((ComponentInstallState) state.getValue()).busy) {
                  canPreview = true;
               } else {
                  canPreview = false;
               }

               // The fifth argument is true only while no preview has been loaded.
               UiComponents.showTitleWithSubtitle(buttonLabel, onPreview, previewModifier, canPreview, preview == null, MaterialIcon.SEARCH, null, composer, 196608, 64);
               // Repeats the busy-and-no-preview test from the label choice. When it is false, an
               // empty group with a different key is opened, so the next endGroup always has a
               // group to close.
               if (((ComponentInstallState) state.getValue()).busy && preview == null) {
                  composer.startReplaceGroup(891942229);
                  ProgressViews.progressRow(LocalizedStrings.stringResource("正在读取组件…", "Reading the component…", composer),
                        fillWidth, null, composer, 48, 4);
               } else {
                  composer.startReplaceGroup(1880482205);
               }

               composer.endGroup(false);
               String error = ((ComponentInstallState) state.getValue()).error;
               // A null error opens and closes an empty group. A non-null error is drawn with the
               // label style and the theme's primary colour.
               if (error == null) {
                  composer.startReplaceGroup(1880530874);
                  composer.endGroup(false);
               } else {
                  composer.startReplaceGroup(1880530875);
                  aq6 textStyle = ((Typography) composer.consume(CacheHolder.cache)).labelStyle;
                  NoteTextKt.noteText(error, null, ((ThemeColors) composer.consume(ThemeColorResolver.LocalThemeColors)).primaryColor(), 0L, 0L, null, 0L, 2, false, 4, 0, null, textStyle, composer, 0,
                        3120, 55290);
                  composer.endGroup(false);
               }

               // Chooses the preview panel by run-time type: SingleComponentState shows component
               // info and CatalogRef shows catalog info. A null preview opens only an empty group.
               if (preview instanceof SingleComponentState) {
                  composer.startReplaceGroup(891956667);
                  ComponentPanels.componentInfo((SingleComponentState) preview, composer, 0);
                  composer.endGroup(false);
               } else if (preview instanceof CatalogRef) {
                  composer.startReplaceGroup(891959324);
                  ComponentPanels.catalogInfo((CatalogRef) preview, composer, 0);
                  composer.endGroup(false);
               } else {
                  // Any other non-null preview type stops composition with the exception built by
                  // ComposeErrors.invalidBranch.
                  if (preview != null) {
                     throw ComposeErrors.invalidBranch(891954470, composer, false);
                  }

                  composer.startReplaceGroup(891961353);
                  composer.endGroup(false);
               }

               // Passing true closes the node group that startReusableNode opened.
               composer.endGroup(true);
            } else {
               // On a skipped pass, the composer jumps past this group and keeps its previous
               // contents.
               composer.skipToGroupEnd();
            }

            return unit;
         }
         // Recomposes pageContent with the captured arguments. The getClass call on p2 only checks
         // that it is not null; the incoming flags are not used, and a fixed value goes through
         // updateChangedFlags instead.
         case 1: {
            PageState page = (PageState) first;
            TaskScope scope = (TaskScope) second;
            SimpleCallback callback = (SimpleCallback) third;
            ValueCallback onChange = (ValueCallback) fourth;
            UiComposer composer = (UiComposer) p1;
            ((Integer) p2).getClass();
            PageViews.pageContent(page, scope, callback, onChange, composer, ComposeUtils.updateChangedFlags(73));
            return unit;
         }
         case 2: {
            String title = (String) first;
            String subtitle = (String) second;
            Set options = (Set) third;
            th2 onChange = (th2) fourth;
            UiComposer composer = (UiComposer) p1;
            ((Integer) p2).getClass();
            MediaUtils.MultiSelectItem(title, subtitle, options, onChange, composer, ComposeUtils.updateChangedFlags(3121));
            return unit;
         }
         case 3: {
            UiModifier modifier = (UiModifier) first;
            MutableValueHolder holder = (MutableValueHolder) fourth;
            ComposableLambdaImpl content = (ComposableLambdaImpl) second;
            ToolbarSlot toolbar = (ToolbarSlot) third;
            UiComposer composer = (UiComposer) p1;
            int flags = (Integer) p2;
            // Emits a box node whose modifier is made clickable through the holder. The captured
            // content is drawn inside it, followed by the toolbar.
            if (composer.shouldExecute(flags & 1, (flags & 3) != 2)) {
               Object clickAction = composer.rememberedValue();
               // This remembered value has no key, so a different holder supplied on a later
               // composition would not replace the click action built the first time.
               if (clickAction == empty) {
                  clickAction = new ValueAction(holder, 8);
                  composer.updateRememberedValue(clickAction);
               }

               UiModifier clickable = Closeables.withClick(modifier, (ValueCallback) clickAction);
               // The box's measure policy uses the top-start alignment with true as its second
               // argument, while case 15 passes false.
               UiState measurePolicy = UiStates.create(UiConstants.TOP_START, true);
               int keyHash = Long.hashCode(composer.compoundKeyHash);
               PersistentSetMap locals = composer.currentCompositionLocalMap();
               UiModifier materialized = zn0.O(composer, clickable);
               NodeDefaults.INSTANCE.getClass();
               composer.startReusableNode();
               if (composer.inserting) {
                  composer.createNode(nodeConstructor);
               } else {
                  composer.useNode();
               }

               ComposeHelpers2.updateSlot(PlaybackNode.SetMeasurePolicy, composer, measurePolicy);
               ComposeHelpers2.updateSlot(PlaybackNode.SetCompositionLocalMap, composer, locals);
               Integer hash = keyHash;
               ComposeHelpers2.updateSlot(PlaybackNode.SetCompositeKeyHash, composer, hash);
               ComposeHelpers2.applyInitialValue(composer);
               ComposeHelpers2.updateSlot(PlaybackNode.SetModifier, composer, materialized);
               // The content runs after the node's slots are set, so it composes as a child of
               // this node.
               content.invoke(composer, 0);
               Object dismissAction = composer.rememberedValue();
               // Like the click action, the dismiss action is created once and kept; the holder is
               // cast to d94 for it.
               if (dismissAction == empty) {
                  dismissAction = new DeleteAction((d94) holder, 9);
                  composer.updateRememberedValue(dismissAction);
               }

               // The toolbar receives the remembered dismiss action, so the same callback instance
               // is passed on every recomposition.
               toolbar.show((SimpleCallback) dismissAction, composer, 6);
               composer.endGroup(true);
            } else {
               composer.skipToGroupEnd();
            }

            return unit;
         }
         case 4: {
            TextFieldViewModel viewModel = (TextFieldViewModel) first;
            String text = (String) second;
            TaskScope scope = (TaskScope) third;
            SimpleCallback callback = (SimpleCallback) fourth;
            UiComposer composer = (UiComposer) p1;
            ((Integer) p2).getClass();
            SpinnersKt.textFieldSection(viewModel, text, scope, callback, composer, ComposeUtils.updateChangedFlags(521));
            return unit;
         }
         case 5: {
            ComponentInstallHolder presenter = (ComponentInstallHolder) second;
            TaskScope scope = (TaskScope) first;
            SimpleCallback callback = (SimpleCallback) third;
            ValueCallback onChange = (ValueCallback) fourth;
            UiComposer composer = (UiComposer) p1;
            ((Integer) p2).getClass();
            ComponentPanels.resourceRow(presenter, scope, callback, onChange, composer, ComposeUtils.updateChangedFlags(73));
            return unit;
         }
         case 6: {
            Drawable drawable = (Drawable) first;
            rh2 onClick = (rh2) second;
            t34 modifier = (t34) third;
            rh2 onDismiss = (rh2) fourth;
            UiComposer composer = (UiComposer) p1;
            ((Integer) p2).getClass();
            // The restart block of BackdropUi.Backdrop (its tone and blur providers).
            BackdropUi.Backdrop(drawable, onClick, modifier, onDismiss, composer, ComposeUtils.updateChangedFlags(3457));
            return unit;
         }
         case 7: {
            SourceState scope = (SourceState) first;
            SourceResolver resolver = (SourceResolver) second;
            ValueCallback callback = (ValueCallback) third;
            ValueState state = (ValueState) fourth;
            UiComposer composer = (UiComposer) p1;
            int flags = (Integer) p2;
            // Reads the source snapshot and its current item on each pass in which the body runs.
            if (composer.shouldExecute(flags & 1, (flags & 3) != 2)) {
               SourceSnapshot value = (SourceSnapshot) state.getValue();
               MovieSource source = (MovieSource) ((SourceSnapshot) state.getValue()).current;
               // The third argument is true only when a current source exists and the resolver
               // returns a non-null result for it. When current is null, the resolver is not
               // called and the argument is false.
               LayoutSupport.sourcePanel(scope, value, (source != null ? resolver.resolve(source) : null) != null, callback, composer, 72, 0);
            } else {
               composer.skipToGroupEnd();
            }

            return unit;
         }
         case 8: {
            rh2 callback = (rh2) first;
            t34 modifier = (t34) second;
            PosterBits repository = (PosterBits) third;
            PlaybackSettings settings = (PlaybackSettings) fourth;
            UiComposer composer = (UiComposer) p1;
            ((Integer) p2).getClass();
            AppUtils.SettingsSection(callback, modifier, repository, settings, composer, ComposeUtils.updateChangedFlags(1));
            return unit;
         }
         case 9: {
            SortBy options = (SortBy) first;
            SortSettings preference = (SortSettings) second;
            ValueCallback onChange = (ValueCallback) third;
            UiModifier modifier = (UiModifier) fourth;
            UiComposer composer = (UiComposer) p1;
            ((Integer) p2).getClass();
            MixedUtils.SortOptionItem(options, preference, onChange, modifier, composer, ComposeUtils.updateChangedFlags(1));
            return unit;
         }
         case 10: {
            // Chooses the top-level screen from the startup state: the app content or a
            // forced-update screen once ready, the startup dialog on failure or when the dialog
            // flag is set, and an empty group otherwise.
            CapyApplication.StartupState binding = (CapyApplication.StartupState) first;
            MainActivity activity = (MainActivity) second;
            CapyApplication application = (CapyApplication) third;
            MutableValueHolder dialogState = (MutableValueHolder) fourth;
            UiComposer composer = (UiComposer) p1;
            int flags = (Integer) p2;
            int stable = MainActivity.STABILITY;
            if (composer.shouldExecute(flags & 1, (flags & 3) != 2)) {
               if (binding instanceof CapyApplication.ReadyState) {
                  composer.startReplaceGroup(-466418518);
                  AppContainer host = ((CapyApplication.ReadyState) binding).container;
                  // The movable group is keyed by the container, so state remembered under it
                  // follows that container instance.
                  composer.startMovableGroup(-1400384162, host);
                  boolean hostChanged = composer.changedInstance(host);
                  Object updateFlow = composer.rememberedValue();
                  // The update flow is rebuilt only when the container instance changes. It is
                  // derived from the update checker's state flow.
                  if (hostChanged || updateFlow == empty) {
                     kotlinx.coroutines.flow.StateFlow store = host.updateChecker.state;
                     updateFlow = ComposeHelpers4.createFlow(new FlowProducer(store, 22));
                     composer.updateRememberedValue(updateFlow);
                  }

                  jb2 updates = (jb2) updateFlow;
                  ForcedUpdateChecker checker = host.updateChecker;
                  ConfigRepository api = host.host;
                  UpdateInfo current = ((UpdateState) checker.state.getValue()).info;
                  // Collection starts with the checker's current info only if that info is marked
                  // forced; otherwise it starts with null, so a non-forced update never selects
                  // the update screen on the first frame.
                  UpdateInfo forcedUpdate = (UpdateInfo) AppUtils.collectAsStateWithLifecycle(updates, current != null && current.forced ? current : null, composer, 0).getValue();
                  // A forced update replaces the normal content. Its lambda runs with the locale
                  // local set to the language from the TV config.
                  if (forcedUpdate != null) {
                     composer.startReplaceGroup(-461786157);
                     boolean hostChangedAgain = composer.changedInstance(host);
                     Object settingsFlow = composer.rememberedValue();
                     if (hostChangedAgain || settingsFlow == empty) {
                        kotlinx.coroutines.flow.StateFlow settingsStore = api.getTvConfig();
                        settingsFlow = ComposeHelpers4.createFlow(new FlowProducer(settingsStore, 23));
                        composer.updateRememberedValue(settingsFlow);
                     }

                     // The language state starts from the config's current language and then
                     // follows the remembered settings flow, which is rebuilt on the same
                     // container-change rule as the update flow.
                     d94 language = AppUtils.collectAsStateWithLifecycle((jb2) settingsFlow, ((SettingsState) api.getTvConfig().getValue()).language, composer, 0);
                     UiHelpers.provideValue(LocalizedStrings.localeKey.provides((String) language.getValue()),
                           CommonUtilsKt.composableLambda(125507976, new SwitchLambda3(host, forcedUpdate, activity, 17), composer), composer, 56);
                     composer.endGroup(false);
                  } else {
                     composer.startReplaceGroup(-1400349867);
                     // Without a forced update, the activity draws its normal content for the
                     // container.
                     activity.renderContent(host, composer, 8);
                     composer.endGroup(false);
                  }

                  // The first endGroup closes the movable group and the second closes the
                  // ready-state replace group; they must stay in this order.
                  composer.endGroup(false);
                  composer.endGroup(false);
               } else if (!(binding instanceof CapyApplication.FailedState) && !(Boolean) dialogState.getValue()) {
                  composer.startReplaceGroup(-1400330980);
                  composer.endGroup(false);
               } else {
                  // Reached for a failed startup, or when the dialog flag is true. In the second
                  // case the state may still be loading, which the next line reports as pending.
                  composer.startReplaceGroup(-1400345465);
                  // True only while the startup is loading.
                  boolean pending = binding instanceof CapyApplication.StartupLoading;
                  boolean applicationChanged = composer.changed(application);
                  Object retryAction = composer.rememberedValue();
                  if (applicationChanged || retryAction == empty) {
                     // The retry and settings callbacks each capture the application and the
                     // dialog flag, and each is rebuilt only when the application instance
                     // changes.
                     retryAction = new DispatchTask2(16, application, dialogState);
                     composer.updateRememberedValue(retryAction);
                  }

                  SimpleCallback onRetry = (SimpleCallback) retryAction;
                  boolean applicationChangedAgain = composer.changed(application);
                  Object settingsAction = composer.rememberedValue();
                  if (applicationChangedAgain || settingsAction == empty) {
                     settingsAction = new SettingsCallback(14, application, dialogState);
                     composer.updateRememberedValue(settingsAction);
                  }

                  ValueCallback onSettings = (ValueCallback) settingsAction;
                  boolean activityChanged = composer.changed(activity);
                  Object finishAction = composer.rememberedValue();
                  if (activityChanged || finishAction == empty) {
                     // The exit callback references the activity's finish() method and is rebuilt
                     // when the activity changes.
                     finishAction = new MethodCallReference(0, activity, MainActivity.class, "finish", "finish()V", 0, 0, 17);
                     composer.updateRememberedValue(finishAction);
                  }

                  DialogsKt.showPlayerDialog(pending, onRetry, onSettings, (SimpleCallback) (ti2) finishAction, composer, 0);
                  composer.endGroup(false);
               }
            } else {
               composer.skipToGroupEnd();
            }

            return unit;
         }
         case 11: {
            yl0 colors = (yl0) first;
            c66 prefs = (c66) second;
            z37 styles = (z37) third;
            bs0 content = (bs0) fourth;
            UiComposer composer = (UiComposer) p1;
            ((Integer) p2).getClass();
            AppUtils.UpdateColorScheme(colors, prefs, styles, content, composer, ComposeUtils.updateChangedFlags(3511));
            return unit;
         }
         // Not composable: p1 is the selected index and p2 the chosen TrackSource. The getClass
         // call fails fast on a null source before any state is changed.
         case 12: {
            Map cache = (Map) first;
            FetchPolicy key = (FetchPolicy) second;
            MutableValueHolder cacheKey = (MutableValueHolder) fourth;
            Counter counter = (Counter) third;
            int index = (Integer) p1;
            TrackSource source = (TrackSource) p2;
            source.getClass();
            // Sets the cache key from the track first, then records the index, then stores the
            // track. A key that is already present has its earlier track replaced by Map.put.
            cacheKey.setValue(AppUtils2.buildCacheKey(source.getTrack()));
            counter.record(index);
            cache.put(key, source.getTrack());
            return unit;
         }
         case 13: {
            String title = (String) first;
            String subtitle = (String) second;
            SimpleCallback callback = (SimpleCallback) third;
            ComposableContent content = (ComposableContent) fourth;
            UiComposer composer = (UiComposer) p1;
            ((Integer) p2).getClass();
            // The restart block of PagedListUi.detailField (its only builder).
            PagedListUi.detailField(title, subtitle, callback, content, composer, ComposeUtils.updateChangedFlags(3073));
            return unit;
         }
         case 14: {
            SourceState scope = (SourceState) first;
            SuspendFunction2 onSelect = (SuspendFunction2) second;
            FetchPolicy key = (FetchPolicy) third;
            // The list's source snapshot as PagedListUi collects it (a FlowSource state).
            androidx.compose.runtime.State state = (androidx.compose.runtime.State) fourth;
            UiComposer composer = (UiComposer) p1;
            int flags = (Integer) p2;
            // The conditional evaluates to the same test the other branches use, because zero != 0
            // is false.
            if (composer.shouldExecute(flags & 1, (flags & 3) != 2 ? true : zero != 0)) {
               SourceSnapshot value = (SourceSnapshot) state.getValue();
               // The non-short-circuit | makes both comparisons run on every pass, so each one
               // keeps its own slot position. The select callback is rebuilt when either onSelect
               // or the key changes.
               boolean changed = composer.changedInstance(onSelect) | composer.changed(key);
               Object selectAction = composer.rememberedValue();
               if (changed || selectAction == empty) {
                  selectAction = new SwitchCallback(onSelect, key, 1);
                  composer.updateRememberedValue(selectAction);
               }

               // Unlike case 7, the third argument here is always false.
               LayoutSupport.sourcePanel(scope, value, false, (ValueCallback) selectAction, composer, 72, 4);
            } else {
               composer.skipToGroupEnd();
            }

            return unit;
         }
         case 15: {
            MutableValueHolder backState = (MutableValueHolder) fourth;
            MutableValueHolder keyState = (MutableValueHolder) first;
            ValueState colorState = (ValueState) second;
            ValueState contentState = (ValueState) third;
            UiComposer composer = (UiComposer) p1;
            int flags = (Integer) p2;
            // Builds a full-size box that handles back presses, reacts to key events, carries a
            // semantics block and draws the current content from contentState.
            if (composer.shouldExecute(flags & 1, (flags & 3) != 2)) {
               boolean backChanged = composer.changedInstance(backState);
               Object backAction = composer.rememberedValue();
               // The back and key callbacks are remembered per holder instance, so supplying a
               // different holder rebuilds the matching callback.
               if (backChanged || backAction == empty) {
                  backAction = new HeldCallAction(backState, 0);
                  composer.updateRememberedValue(backAction);
               }

               // Passing false as the first argument, with 1 as the last, configures the back
               // handler through BackHandlers.handleBack.
               BackHandlers.handleBack(false, (SimpleCallback) backAction, composer, 0, 1);
               // The background fills the whole size and reads its colour from colorState on each
               // executed pass, drawn with a rectangle shape.
               UiModifier background = ListUtils.background(SizeModifiers.fillMaxSize(ModifierCompanion.INSTANCE, 1.0F), ((ColorValue) colorState.getValue()).value, ListUtils.rectangleShape);
               boolean keyChanged = composer.changedInstance(keyState);
               Object keyAction = composer.rememberedValue();
               if (keyChanged || keyAction == empty) {
                  keyAction = new HeldCallAction(keyState, 1);
                  composer.updateRememberedValue(keyAction);
               }

               SimpleCallback onKey = (SimpleCallback) keyAction;
               // These getClass calls fail fast if either value is null before the key element is
               // built.
               background.getClass();
               onKey.getClass();
               UiModifier withKeys = SettingsItemKt.withElement(background, new KeyEventElement(true, onKey, 0));
               Object semanticsBlock = composer.rememberedValue();
               // The semantics block has no key, so it is created once and reused for the life of
               // this group.
               if (semanticsBlock == empty) {
                  semanticsBlock = new LayerSemantics(16);
                  composer.updateRememberedValue(semanticsBlock);
               }

               UiModifier semantics = Semantics.semantics(withKeys, false, (ValueCallback) semanticsBlock);
               // The box's measure policy uses top-start alignment with false as its second
               // argument.
               UiState measurePolicy = UiStates.create(UiConstants.TOP_START, false);
               int keyHash = Long.hashCode(composer.compoundKeyHash);
               PersistentSetMap locals = composer.currentCompositionLocalMap();
               UiModifier materialized = zn0.O(composer, semantics);
               NodeDefaults.INSTANCE.getClass();
               composer.startReusableNode();
               if (composer.inserting) {
                  composer.createNode(nodeConstructor);
               } else {
                  composer.useNode();
               }

               ComposeHelpers2.updateSlot(PlaybackNode.SetMeasurePolicy, composer, measurePolicy);
               ComposeHelpers2.updateSlot(PlaybackNode.SetCompositionLocalMap, composer, locals);
               Integer hash = keyHash;
               ComposeHelpers2.updateSlot(PlaybackNode.SetCompositeKeyHash, composer, hash);
               ComposeHelpers2.applyInitialValue(composer);
               ComposeHelpers2.updateSlot(PlaybackNode.SetModifier, composer, materialized);
               // The content lambda is read from state during this pass and called with the box
               // scope, so replacing the stored lambda changes what is drawn on the next
               // recomposition.
               TriFunction content = (TriFunction) contentState.getValue();
               Integer changedFlags = 6;
               content.invoke(BoxScopeImpl.INSTANCE, composer, changedFlags);
               composer.endGroup(true);
            } else {
               composer.skipToGroupEnd();
            }

            return unit;
         }
         case 16: {
            Component component = (Component) first;
            String name = (String) second;
            rh2 onDismiss = (rh2) third;
            rh2 onConfirm = (rh2) fourth;
            UiComposer composer = (UiComposer) p1;
            ((Integer) p2).getClass();
            // The restart block of ComposeHelpers3.DeleteComponentDialog.
            ComposeHelpers3.DeleteComponentDialog(component, name, onDismiss, onConfirm, composer, ComposeUtils.updateChangedFlags(1));
            return unit;
         }
         case 17: {
            InputSource input = (InputSource) first;
            SingleSelectFlatMoreState selection = (SingleSelectFlatMoreState) second;
            TaskScope scope = (TaskScope) third;
            String label = (String) fourth;
            UiComposer composer = (UiComposer) p1;
            ((Integer) p2).getClass();
            FieldViews.optionField(input, selection, scope, label, composer, ComposeUtils.updateChangedFlags(577));
            return unit;
         }
         case 18: {
            PlaybackController controller = (PlaybackController) first;
            PlayerStateValue settings = (PlayerStateValue) second;
            th2 onChange = (th2) third;
            t34 modifier = (t34) fourth;
            UiComposer composer = (UiComposer) p1;
            ((Integer) p2).getClass();
            PlayerUiKt.EpisodeControls(controller, settings, onChange, modifier, composer, ComposeUtils.updateChangedFlags(457));
            return unit;
         }
         case 19: {
            PlaybackController controller = (PlaybackController) first;
            PlayerUiState settings = (PlayerUiState) second;
            PanelInputs repository = (PanelInputs) third;
            kotlin.jvm.functions.Function0 callback = (kotlin.jvm.functions.Function0) fourth;
            ComposerImpl composer = (ComposerImpl) p1;
            ((Integer) p2).getClass();
            PlayerPanelsKt.skipPanel(controller, settings, repository, callback, composer, ComposeUtils.updateChangedFlags(73));
            return unit;
         }
         case 20: {
            PlaybackController controller = (PlaybackController) first;
            CoroutineScope2 scope = (CoroutineScope2) second;
            rh2 callback = (rh2) fourth;
            UiComposer composer = (UiComposer) p1;
            ((Integer) p2).getClass();
            // Case 20 reads third straight from the field rather than from the local copy; both
            // hold the same object.
            int changedFlags = ComposeUtils.updateChangedFlags(73);
            // third goes through uncast, so playerOverlay receives it as a plain Object (the payload).
            PlayerOverlayUi.playerOverlay(controller, scope, this.third, callback, composer, changedFlags);
            return unit;
         }
         case 21: {
            HeaderController header = (HeaderController) first;
            String title = (String) second;
            FocusHandle scope = (FocusHandle) third;
            kotlin.jvm.functions.Function0 callback = (kotlin.jvm.functions.Function0) fourth;
            UiComposer composer = (UiComposer) p1;
            ((Integer) p2).getClass();
            // The restart block of IconPackHelpersKt.InstallIconLibraryDialog (its controller, address, focus and dismiss).
            IconPackHelpersKt.InstallIconLibraryDialog(header, title, scope, callback, composer, ComposeUtils.updateChangedFlags(513));
            return unit;
         }
         case 22: {
            ConnectionViewModel viewModel = (ConnectionViewModel) first;
            CoroutineScope2 scope = (CoroutineScope2) second;
            la3 modifier = (la3) third;
            th2 onChange = (th2) fourth;
            UiComposer composer = (UiComposer) p1;
            ((Integer) p2).getClass();
            MediaUiHelper.resourceSettingsItem(viewModel, scope, modifier, onChange, composer, ComposeUtils.updateChangedFlags(73));
            return unit;
         }
         case 23: {
            UpdateInfo progress = (UpdateInfo) first;
            ForcedUpdateChecker update = (ForcedUpdateChecker) second;
            g11 download = (g11) third;
            rh2 onDismiss = (rh2) fourth;
            UiComposer composer = (UiComposer) p1;
            ((Integer) p2).getClass();
            UpdateDialogs.dialog(progress, update, download, onDismiss, composer, ComposeUtils.updateChangedFlags(1));
            return unit;
         }
         case 24: {
            // Measures the tabs and the separators between them, then lays them out in one row.
            ComposableLambdaImpl tabs = (ComposableLambdaImpl) first;
            // The separator factory is stored as a SuspendFunction2 and is only handed to
            // SeparatorContent, which builds one separator for each gap.
            SuspendFunction2 separatorFactory = (SuspendFunction2) second;
            ComposableLambdaImpl indicator = (ComposableLambdaImpl) third;
            MutableValueHolder state = (MutableValueHolder) fourth;
            SlotMeasurer scope = (SlotMeasurer) p1;
            ConstraintsHolder constraints = (ConstraintsHolder) p2;
            // Tabs are subcomposed under SlotIds.Tabs and separators under SlotIds.Separator, so
            // the two lists keep separate slots across measure passes.
            List tabMeasurables = scope.subcompose(tabs, SlotIds.Tabs);
            ArrayList tabPlaceables = new ArrayList<>(tabMeasurables.size());
            int tabCount = tabMeasurables.size();
            for (int j = 0; j < tabCount; j++) {
               // Each tab is measured with a copy of the incoming constraints, made by
               // ConstraintsHolder.copy with fixed arguments.
               tabPlaceables.add(((MeasurableItem) tabMeasurables.get(j)).measure(ConstraintsHolder.copy(constraints.value, 0, 0, 0, 0, 10)));
            }

            // There is one gap between each pair of neighbouring tabs, so three tabs give two
            // separators.
            int separatorCount = tabMeasurables.size() - 1;
            SeparatorContent separatorContent = new SeparatorContent(separatorCount, separatorFactory);
            List separatorMeasurables = scope.subcompose(new ComposableLambdaImpl(2005070237, true, separatorContent), SlotIds.Separator);
            ArrayList separatorPlaceables = new ArrayList<>(separatorMeasurables.size());
            int separatorMeasurableCount = separatorMeasurables.size();
            for (int j = 0; j < separatorMeasurableCount; j++) {
               separatorPlaceables.add(((MeasurableItem) separatorMeasurables.get(j)).measure(ConstraintsHolder.copy(constraints.value, 0, 0, 0, 0, 10)));
            }

            // Only the first separator's width is used, and each gap is charged that width. With
            // no separators, the width is 0.
            MeasuredNode firstSeparator = (MeasuredNode) ListUtils.firstOrNull(separatorPlaceables);
            int separatorWidth;
            if (firstSeparator != null) {
               separatorWidth = firstSeparator.width;
            } else {
               separatorWidth = 0;
            }

            int placeableCount = tabPlaceables.size();
            int tabsWidth = 0;
            for (int j = 0; j < placeableCount; j++) {
               tabsWidth += ((MeasuredNode) tabPlaceables.get(j)).width;
            }

            // For example, tabs 100, 120 and 80 wide with 2-wide separators give 2 * 2 + 300 =
            // 304.
            int totalWidth = separatorCount * separatorWidth + tabsWidth;
            Integer maxHeight;
            // The row height is the tallest tab. For tabs 40, 48 and 44 high the scan returns 48,
            // and with no tabs the height becomes 0.
            if (tabPlaceables.isEmpty()) {
               maxHeight = null;
            } else {
               maxHeight = ((MeasuredNode) tabPlaceables.get(0)).height;
               int lastIndex = tabPlaceables.size() - 1;
               // With a single tab, lastIndex is 0 and the scan is skipped, leaving that tab's
               // height as the maximum.
               if (1 <= lastIndex) {
                  while (true) {
                     Integer height = ((MeasuredNode) tabPlaceables.get(nextIndex)).height;
                     if (((Comparable) height).compareTo((Object) maxHeight) > 0) {
                        maxHeight = height;
                     }
                     if (nextIndex == lastIndex) {
                        break;
                     }
                     nextIndex++;
                  }
               }
            }

            int layoutHeight = maxHeight != null ? maxHeight.intValue() : zero;
            // The placement action gets the measured tabs, separators, separator width, indicator,
            // state and final size, so it can position everything inside the reported bounds.
            LayoutMeasureAction placement = new LayoutMeasureAction(tabPlaceables, scope, separatorPlaceables, separatorWidth, indicator, state, totalWidth, layoutHeight);
            // Reports the computed width and height with no alignment lines. This is the only
            // branch that returns something other than the unit value.
            return scope.layout(totalWidth, layoutHeight, EmptyMaps.empty, placement);
         }
         // Handles every kind without a case, including 25 from the selection constructor. It
         // recomposes webDavSection with the captured arguments.
         default: {
            PlayerViewModel2 selection = (PlayerViewModel2) second;
            CoroutineScope2 scope = (CoroutineScope2) third;
            aw5 scroll = (aw5) first;
            rh2 callback = (rh2) fourth;
            UiComposer composer = (UiComposer) p1;
            ((Integer) p2).getClass();
            // The restart block of MediaUiHelper.webDavSection.
            MediaUiHelper.webDavSection(selection, scope, scroll, callback, composer, ComposeUtils.updateChangedFlags(3145));
            return unit;
         }
      }
   }
}
