/*
 * Renders one content block for screens backed by HomeState: a box with a layered modifier chain
 * wraps a column, which ends with a fixed spacer. When the hero list has items, the list, a
 * checked selection and the click and slot suppliers go to CoroutineRunner.h. Otherwise a
 * placeholder box shows the hero error with a retry control, a loading skeleton, or nothing. Every
 * object built during invoke is kept in a composer slot and is rebuilt only when one of its inputs
 * reports a change.
 */
package unnamed;

import java.util.Iterator;
import java.util.List;

public final class PreviewScreen implements TriFunction {
    public final float bottomPadding;
    public final float bottomSpacing;
    public final Supplier2 bottomBar;
    public final CyclicCounter shape;
    public final MutableValueHolder state1;
    public final MutableValueHolder state2;
    public final MutableValueHolder state3;
    /**
     * Read as HomeState: the hero list picks the branch, and heroError, heroLoading and loading
     * pick what the placeholder shows.
     */
    public final MutableValueHolder uiState;
    /**
     * Supplies the current selection as a LoginState, or null.
     */
    public final FlowSource viewModel;
    public final HomeViewModel retryCallback;
    public final MutableValueHolder retryState1;
    public final MutableValueHolder retryState2;
    public final MutableValueHolder retryState3;
    public final MutableValueHolder retryFlag;
    public final g11 focusState;
    public final MutableValueHolder retryState4;
    /**
     * Passed to CoroutineRunner.h and also given to IconSet.e for the placeholder box, so both
     * branches share it.
     */
    public final float elevation;
    public final Supplier2 content;
    public final Callback onClick;
    public final Supplier2 header;
    public final Supplier2 footer;
    /**
     * Used whenever the current selection is null or its item is no longer in the hero list.
     */
    public final LoginState defaultItem;
    public final Scheduler typography;
    public final TextStyles textStyle;
    public final float padding;
    public final PersistentValueState colors;
    public final float topSpacing;
    public final FlingController theme;

    /**
     * Only stores its 28 arguments. Parameter order differs from field order, so match them by the
     * assignments: for example, the first argument becomes theme and the 23rd becomes typography.
     */
    public PreviewScreen(FlingController flingController, Supplier2 supplier2, MutableValueHolder mutableValueHolder, MutableValueHolder mutableValueHolder2, MutableValueHolder mutableValueHolder3, CyclicCounter cyclicCounter, float f, PersistentValueState persistentValueState, Callback callback, Supplier2 supplier22, Supplier2 supplier23, Supplier2 supplier24, MutableValueHolder mutableValueHolder4, FlowSource flowSource, LoginState loginState, float f2, MutableValueHolder mutableValueHolder5, MutableValueHolder mutableValueHolder6, MutableValueHolder mutableValueHolder7, HomeViewModel homeViewModel, MutableValueHolder mutableValueHolder8, g11 scope, Scheduler scheduler, MutableValueHolder mutableValueHolder9, float f3, float f4, TextStyles textStyles, float f5) {
        this.theme = flingController;
        this.content = supplier2;
        this.state1 = mutableValueHolder;
        this.state2 = mutableValueHolder2;
        this.state3 = mutableValueHolder3;
        this.shape = cyclicCounter;
        this.elevation = f;
        this.colors = persistentValueState;
        this.onClick = callback;
        this.header = supplier22;
        this.footer = supplier23;
        this.bottomBar = supplier24;
        this.uiState = mutableValueHolder4;
        this.viewModel = flowSource;
        this.defaultItem = loginState;
        this.padding = f2;
        this.retryState1 = mutableValueHolder5;
        this.retryState2 = mutableValueHolder6;
        this.retryState3 = mutableValueHolder7;
        this.retryCallback = homeViewModel;
        this.retryFlag = mutableValueHolder8;
        this.focusState = scope;
        this.typography = scheduler;
        this.retryState4 = mutableValueHolder9;
        this.topSpacing = f3;
        this.bottomSpacing = f4;
        this.textStyle = textStyles;
        this.bottomPadding = f5;
    }

    @Override
    public final Object invoke(Object obj, Object obj2, Object obj3) {
        ContentScope contentScope = (ContentScope) obj;
        bj2 composer = (bj2) obj2;
        int changedFlags = ((Integer) obj3).intValue();
        contentScope.getClass();
        // The body runs only when U returns true for bit 0 and for whether bits 0 and 4 differ
        // from bit 4 alone. For example, flags 16 give (0, false) and flags 17 give (1, true).
        if (composer.U(changedFlags & 1, (changedFlags & 17) != 16)) {
            // The outer modifier starts from withReveal on IconSet.a driven by theme. It then
            // gains, in order, a flow-driven layer, an animatable block and a three-state block.
            Modifier2 baseModifier = (Modifier2) MediaUiUtils.withReveal(IconSet.a, 0.0f, this.theme, 0.0f);
            baseModifier.getClass();
            Supplier2 supplier2 = this.content;
            supplier2.getClass();
            // This Boolean is both an input to the collecting coroutine and the key passed to
            // MediaUtils.k.
            Boolean localFlag = (Boolean) composer.l(UiLocals.e);
            boolean flag = localFlag.booleanValue();
            MutableValueHolder contentState = ComposeHelpers2.rememberAndSetState(supplier2, composer);
            Object listenerSlot = composer.P();
            Object empty = ComposerEmptyValue.a;
            // On the first pass only, the listener starts at 1.0 when the content supplier
            // currently returns true, and at 0.0 otherwise.
            if (listenerSlot == empty) {
                SnapshotFrame current = SnapshotOps.q();
                Callback observer;
                if (current != null) {
                    observer = current.e();
                } else {
                    observer = null;
                }
                // The supplier is read after SnapshotOps.t switches frames. The finally block
                // passes the current frame, the previous frame and the observer to SnapshotOps.x,
                // so the restoring call runs even if invoke throws.
                SnapshotFrame previous = SnapshotOps.t(current);
                boolean initiallyShown;
                try {
                    initiallyShown = (Boolean) supplier2.invoke();
                } finally {
                    SnapshotOps.x(current, previous, observer);
                }
                listenerSlot = CoroutineSentinels.a(initiallyShown ? 1.0f : 0.0f);
                composer.n0(listenerSlot);
            }
            FlowListener flowListener = (FlowListener) listenerSlot;
            boolean effectChanged = composer.h(contentState) | composer.i(flag) | composer.j(flowListener);
            Object effectSlot = composer.P();
            // This slot pattern repeats below. P yields the stored object, and a new one is built
            // and passed to n0 only when a listed input check returns true or the slot still
            // equals ComposerEmptyValue.a. Otherwise the earlier object is reused.
            if (effectChanged || effectSlot == empty) {
                effectSlot = new FlowCollectCoroutine(contentState, flag, flowListener, null, 2);
                composer.n0(effectSlot);
            }
            MediaUtils.k((SuspendFunction2) effectSlot, composer, localFlag);
            boolean listenerChanged = composer.h(flowListener);
            Object derivedSlot = composer.P();
            if (listenerChanged || derivedSlot == empty) {
                // The derived FlowSource reads the listener through ValueReader kind 1 and feeds
                // the StateModifierBlock layer below it.
                derivedSlot = ComposeHelpers2.createDispatcher(new ValueReader(1, flowListener));
                composer.n0(derivedSlot);
            }
            FlowSource flowSource = (FlowSource) derivedSlot;
            boolean derivedChanged = composer.h(flowSource);
            Object layerSlot = composer.P();
            if (derivedChanged || layerSlot == empty) {
                layerSlot = new StateModifierBlock(flowSource, 0);
                composer.n0(layerSlot);
            }
            Modifier2 layeredModifier = Closeables.c0(baseModifier, (Callback) layerSlot);
            boolean listenerInstanceChanged = composer.j(flowListener);
            Object animatableSlot = composer.P();
            if (listenerInstanceChanged || animatableSlot == empty) {
                animatableSlot = new AnimatableBlock(flowListener, 3);
                composer.n0(animatableSlot);
            }
            Modifier2 animatedModifier = ModifierChains.W(layeredModifier, (Callback) animatableSlot);
            MutableValueHolder mutableValueHolder = this.state1;
            boolean statesChanged = composer.h(mutableValueHolder);
            MutableValueHolder mutableValueHolder2 = this.state2;
            boolean statesChanged2 = statesChanged | composer.h(mutableValueHolder2);
            MutableValueHolder mutableValueHolder3 = this.state3;
            boolean statesChanged3 = statesChanged2 | composer.h(mutableValueHolder3);
            Object stateSlot = composer.P();
            // The three-state block depends on state1, state2 and state3 together, so a change to
            // any one of them rebuilds it.
            if (statesChanged3 || stateSlot == empty) {
                stateSlot = new TripleStateBlock(mutableValueHolder, mutableValueHolder2, mutableValueHolder3, 1);
                composer.n0(stateSlot);
            }
            Modifier2 boxModifier = CoroutineRunner.K(animatedModifier, (Callback) stateSlot);
            // Each node here follows the same sequence. It takes a hash of composer.T, a local map
            // from n and a modifier through CoroutinesKt.O, then calls g0, then m(PlaybackNode.d0)
            // when S is true or q0 otherwise. Finally it stores the policy, map, hash and modifier
            // under KeyHome, KeyMove, KeyEnd and KeyPageDown.
            LayoutPolicy boxPolicy = BoxLayouts.d(WindowBoundsProvider.TopStart, false);
            int keyHash = Long.hashCode(composer.T);
            LocalValueMap localMap = composer.n();
            Modifier2 materialized = CoroutinesKt.O(composer, boxModifier);
            TimeoutDefaults.c.getClass();
            composer.g0();
            if (composer.S) {
                composer.m(PlaybackNode.d0);
            } else {
                composer.q0();
            }
            ComposeHelpers2.rememberIfChanged(WindowBoundsProvider.KeyHome, composer, boxPolicy);
            ComposeHelpers2.rememberIfChanged(WindowBoundsProvider.KeyMove, composer, localMap);
            ComposeHelpers2.rememberIfChanged(WindowBoundsProvider.KeyEnd, composer, Integer.valueOf(keyHash));
            // Only this outer node calls reconcileNode between the hash and the modifier; the
            // inner nodes use StringBuilders2.p for the hash step instead.
            ComposeHelpers2.reconcileNode(composer);
            ComposeHelpers2.rememberIfChanged(WindowBoundsProvider.KeyPageDown, composer, materialized);
            // A column aligned with TopAlignment sits directly inside the box and holds everything
            // up to the two s(true) calls at the end.
            ColumnPolicy columnPolicy = RememberHelpers.rememberKey(Closeables.d, WindowBoundsProvider.TopAlignment, composer, 0);
            int keyHash2 = Long.hashCode(composer.T);
            LocalValueMap localMap2 = composer.n();
            Modifier2 materialized2 = CoroutinesKt.O(composer, EmptyModifier.instance);
            composer.g0();
            if (composer.S) {
                composer.m(PlaybackNode.d0);
            } else {
                composer.q0();
            }
            ComposeHelpers2.rememberIfChanged(WindowBoundsProvider.KeyHome, composer, columnPolicy);
            ComposeHelpers2.rememberIfChanged(WindowBoundsProvider.KeyMove, composer, localMap2);
            StringBuilders2.p(keyHash2, composer, WindowBoundsProvider.KeyEnd, composer);
            ComposeHelpers2.rememberIfChanged(WindowBoundsProvider.KeyPageDown, composer, materialized2);
            FlowSource uiState = this.uiState;
            // An empty hero list sends control to the placeholder; any items go to
            // CoroutineRunner.h instead.
            boolean heroEmpty = ((HomeState) uiState.getValue()).hero.isEmpty();
            float f = this.elevation;
            if (!heroEmpty) {
                // Each branch opens with d0 and its own integer, so the outcomes are bracketed as
                // separate groups. Here b0 opens a second group keyed by the state's source, and
                // the two s(false) calls close both.
                composer.d0(-620916480);
                composer.b0(2058181562, ((HomeState) uiState.getValue()).source);
                List list = ((HomeState) uiState.getValue()).hero;
                Object value = this.viewModel.getValue();
                LoginState current = (LoginState) value;
                // The current selection is dropped when its item is no longer in the hero list.
                if (current != null && current.a != null) {
                    List list2 = ((HomeState) uiState.getValue()).hero;
                    boolean found = false;
                    Iterator it = list2.iterator();
                    while (it.hasNext()) {
                        if (StringUtils3.nullSafeEquals(((MediaItem) it.next()).a, current.a.a)) {
                            found = true;
                            break;
                        }
                    }
                    if (!found) {
                        value = null;
                    }
                }
                LoginState loginState = (LoginState) value;
                // A dropped or absent selection falls back to defaultItem. For example, hero ids x
                // and y with a selected id z gives defaultItem.
                LoginState selected = loginState == null ? this.defaultItem : loginState;
                // Receives the hero list, shape, chosen item, elevation, colors and onClick, plus
                // the header, footer and bottomBar suppliers; the final int is passed as is.
                CoroutineRunner.h(list, this.shape, selected, f, this.colors, null, this.onClick, this.header, this.footer, this.bottomBar, composer, 805339648);
                composer.s(false);
                composer.s(false);
            } else {
                composer.d0(-620383280);
                // The placeholder box is sized through IconSet.e with elevation and aligned to
                // BottomStart.
                Modifier2 placeholderModifier = IconSet.e(IconSet.a, f);
                LayoutPolicy boxPolicy2 = BoxLayouts.d(WindowBoundsProvider.BottomStart, false);
                int keyHash3 = Long.hashCode(composer.T);
                LocalValueMap localMap3 = composer.n();
                Modifier2 materialized3 = CoroutinesKt.O(composer, placeholderModifier);
                composer.g0();
                if (composer.S) {
                    composer.m(PlaybackNode.d0);
                } else {
                    composer.q0();
                }
                ComposeHelpers2.rememberIfChanged(WindowBoundsProvider.KeyHome, composer, boxPolicy2);
                ComposeHelpers2.rememberIfChanged(WindowBoundsProvider.KeyMove, composer, localMap3);
                StringBuilders2.p(keyHash3, composer, WindowBoundsProvider.KeyEnd, composer);
                ComposeHelpers2.rememberIfChanged(WindowBoundsProvider.KeyPageDown, composer, materialized3);
                // The second value given to MediaUtils.n0 is padding plus 24, so a padding of 16
                // gives 40; the other values are the fixed 58, 0 and 24.
                Modifier2 columnModifier = IconSet.o(MediaUtils.n0(EmptyModifier.instance, 58.0f, this.padding + 24.0f, 0.0f, 24.0f, 4), Dimens.Y);
                // Children of this column are spaced by Dimens.d0.
                ColumnPolicy columnPolicy2 = RememberHelpers.rememberKey(new SpacedArrangement(Dimens.d0, true, new AlignmentFunction(27)), WindowBoundsProvider.TopAlignment, composer, 0);
                int keyHash4 = Long.hashCode(composer.T);
                LocalValueMap localMap4 = composer.n();
                Modifier2 materialized4 = CoroutinesKt.O(composer, columnModifier);
                composer.g0();
                if (composer.S) {
                    composer.m(PlaybackNode.d0);
                } else {
                    composer.q0();
                }
                ComposeHelpers2.rememberIfChanged(WindowBoundsProvider.KeyHome, composer, columnPolicy2);
                ComposeHelpers2.rememberIfChanged(WindowBoundsProvider.KeyMove, composer, localMap4);
                StringBuilders2.p(keyHash4, composer, WindowBoundsProvider.KeyEnd, composer);
                ComposeHelpers2.rememberIfChanged(WindowBoundsProvider.KeyPageDown, composer, materialized4);
                // An error takes precedence: when heroError is set, the loading flags are not
                // checked, so the error shows even while loading is true.
                if (((HomeState) uiState.getValue()).heroError != null) {
                    composer.d0(1730223204);
                    ErrorDetails errorDetails = ((HomeState) uiState.getValue()).heroError;
                    errorDetails.getClass();
                    String message = errorDetails.message;
                    // The message is drawn with text style k and with color c from the theme
                    // locals.
                    TextSpec textSpec = ((TextStyles) composer.l(CacheHolder.cache)).k;
                    NoteTextKt.b(message, null, ((ThemeColors) composer.l(ThemeColorResolver.LocalThemeColors)).c(), 0L, 0L, null, 0L, 0, false, 0, 0, null, textSpec, composer, 0, 0, 65530);
                    RatingCache ratingCache = LocalizedStrings.localeKey;
                    // The label comes from LocalizedStrings.stringResource, which is given one
                    // string per language.
                    String retryLabel = LocalizedStrings.stringResource("重试轮播", "Retry preview", composer);
                    MutableValueHolder mutableValueHolder4 = this.retryState1;
                    boolean retryChanged = composer.h(mutableValueHolder4);
                    MutableValueHolder mutableValueHolder5 = this.retryState2;
                    boolean retryChanged2 = retryChanged | composer.h(mutableValueHolder5);
                    MutableValueHolder mutableValueHolder6 = this.retryState3;
                    boolean retryChanged3 = retryChanged2 | composer.h(mutableValueHolder6);
                    HomeViewModel homeViewModel = this.retryCallback;
                    boolean retryChanged4 = retryChanged3 | composer.j(homeViewModel);
                    Object retrySlot = composer.P();
                    // The retry reference is rebuilt when any of the three retry states or the
                    // HomeViewModel changes; it becomes the control's onRetry supplier.
                    if (retryChanged4 || retrySlot == empty) {
                        RetryHeroReference retryHeroReference = new RetryHeroReference(homeViewModel, mutableValueHolder4, mutableValueHolder5, mutableValueHolder6, 0);
                        composer.n0(retryHeroReference);
                        retrySlot = retryHeroReference;
                    }
                    Supplier2 onRetry = (Supplier2) (CallableRef) retrySlot;
                    // The control is tagged "hero-retry" through RememberIconPainter.d, and
                    // SettingsItemKt.G then adds the RetryClickBlock as a callback.
                    Modifier2 retryModifier = RememberIconPainter.d(EmptyModifier.instance, "hero-retry", null, composer, 54, 2);
                    // The click block depends on seven inputs. focusState and theme are checked
                    // through j, while the holders and typography are checked through h.
                    boolean clickChanged = composer.h(this.state1) | composer.h(this.retryState2) | composer.h(this.retryFlag) | composer.j(this.focusState) | composer.j(this.theme) | composer.h(this.typography) | composer.h(this.retryState4);
                    g11 scope = this.focusState;
                    FlingController flingController = this.theme;
                    Scheduler scheduler = this.typography;
                    Object clickSlot = composer.P();
                    if (clickChanged || clickSlot == empty) {
                        RetryClickBlock retryClickBlock = new RetryClickBlock(this.state1, scope, this.retryState2, this.retryFlag, flingController, scheduler, this.retryState4);
                        composer.n0(retryClickBlock);
                        clickSlot = retryClickBlock;
                    }
                    CoroutineRunner.m(retryLabel, onRetry, SettingsItemKt.G(retryModifier, (Callback) clickSlot), false, composer, 0);
                    composer.s(false);
                } else if (((HomeState) uiState.getValue()).heroLoading || ((HomeState) uiState.getValue()).loading) {
                    composer.d0(1731051059);
                    // The skeleton column holds, in order: a surface sized with topSpacing, a
                    // spacer, a centered box sized with bottomSpacing that holds one ListUtils2.A
                    // row, another spacer, a second ListUtils2.A row, a Dimens.Z spacer, and a
                    // DefaultShape surface sized with bottomPadding.
                    Modifier2 loadingModifier = ListUtils2.H0(composer, IconSet.a);
                    ColumnPolicy columnPolicy3 = RememberHelpers.rememberKey(Closeables.d, WindowBoundsProvider.TopAlignment, composer, 0);
                    int keyHash5 = Long.hashCode(composer.T);
                    LocalValueMap localMap5 = composer.n();
                    Modifier2 materialized5 = CoroutinesKt.O(composer, loadingModifier);
                    composer.g0();
                    if (composer.S) {
                        composer.m(PlaybackNode.d0);
                    } else {
                        composer.q0();
                    }
                    ComposeHelpers2.rememberIfChanged(WindowBoundsProvider.KeyHome, composer, columnPolicy3);
                    ComposeHelpers2.rememberIfChanged(WindowBoundsProvider.KeyMove, composer, localMap5);
                    StringBuilders2.p(keyHash5, composer, WindowBoundsProvider.KeyEnd, composer);
                    ComposeHelpers2.rememberIfChanged(WindowBoundsProvider.KeyPageDown, composer, materialized5);
                    PlayerUiUtils.HighlightedSurface(IconSet.e(IconSet.o(EmptyModifier.instance, Dimens.c0), this.topSpacing), null, composer, 0, 2);
                    SharedHelpers.renderKeyed(composer, IconSet.e(EmptyModifier.instance, Dimens.d0));
                    Modifier2 centerModifier = IconSet.e(IconSet.o(EmptyModifier.instance, Dimens.c0), this.bottomSpacing);
                    LayoutPolicy boxPolicy3 = BoxLayouts.d(WindowBoundsProvider.CenterStart, false);
                    int keyHash6 = Long.hashCode(composer.T);
                    LocalValueMap localMap6 = composer.n();
                    Modifier2 materialized6 = CoroutinesKt.O(composer, centerModifier);
                    composer.g0();
                    if (composer.S) {
                        composer.m(PlaybackNode.d0);
                    } else {
                        composer.q0();
                    }
                    ComposeHelpers2.rememberIfChanged(WindowBoundsProvider.KeyHome, composer, boxPolicy3);
                    ComposeHelpers2.rememberIfChanged(WindowBoundsProvider.KeyMove, composer, localMap6);
                    StringBuilders2.p(keyHash6, composer, WindowBoundsProvider.KeyEnd, composer);
                    ComposeHelpers2.rememberIfChanged(WindowBoundsProvider.KeyPageDown, composer, materialized6);
                    TextStyles textStyles = this.textStyle;
                    ListUtils2.A(null, textStyles.k, 0, composer, 0, 5);
                    // This closes the centered box; the later s(true) closes the skeleton column
                    // and s(false) closes its group.
                    composer.s(true);
                    SharedHelpers.renderKeyed(composer, IconSet.e(EmptyModifier.instance, Dimens.d0));
                    ListUtils2.A(IconSet.a, textStyles.k, 2, composer, 390, 0);
                    SharedHelpers.renderKeyed(composer, IconSet.e(EmptyModifier.instance, Dimens.Z));
                    PlayerUiUtils.HighlightedSurface(IconSet.e(IconSet.o(EmptyModifier.instance, Dimens.b(2)), this.bottomPadding), CornerShapes.DefaultShape, composer, 0, 0);
                    composer.s(true);
                    composer.s(false);
                } else {
                    // A group is kept even when nothing is drawn, so the three placeholder cases
                    // stay distinct.
                    composer.d0(1732331111);
                    composer.s(false);
                }
                StringBuilders.y(composer, true, true, false);
            }
            // Both branches end with the same 24.0 spacer, after which the column and then the
            // outer box are closed.
            SharedHelpers.renderKeyed(composer, IconSet.e(EmptyModifier.instance, 24.0f));
            composer.s(true);
            composer.s(true);
        } else {
            // Reached when U returns false; X is the only composer call made.
            composer.X();
        }
        return o57.a;
    }
}
