/*
 * Holds one of three Compose render bodies and picks which one to run from the stage field, which
 * each constructor fixes: the EntryIndex constructor sets 0, the ContentKind constructor sets 1
 * and the lm0 constructor sets 2. Each constructor stores its arguments in the shared generic
 * fields, and invoke casts them back to the types that stage's constructor stored. Stage 0 starts
 * two SelectionSyncEffect objects and lays out a header and a content section. Stage 1 sizes and
 * renders a media grid with its handlers. Stage 2 renders a server form section plus a storage
 * settings overlay. Every branch returns the same Unit value.
 */
package unnamed;

import com.renvorio.capyplayer.tv.core.model.ContentKind;

import java.util.ArrayList;
import kotlin.Unit;

/**
 * invoke takes the layout scope as receiver, the bj2 composer as the second argument and an
 * Integer of bit flags as the third. Each branch reuses the object returned by composer.P() unless
 * one of its OR'd checks is true or that object is the EMPTY marker. In that case it builds a new
 * object and passes it to n0.
 */
public final class ComposeRenderLambda implements TriFunction {
    /**
     * Selects the branch in invoke: 0 and 1 run their own cases, and any other value runs the
     * default case, which the constructors reach only by setting 2.
     */
    public final int stage;
    /**
     * The Object fields hold a different type per stage: owner is an EntryIndex at stage 0, a
     * ContentKind at stage 1 and an lm0 at stage 2. A stage value that does not match the
     * constructor used would make the casts in invoke throw ClassCastException.
     */
    public final Object owner;
    public final Object scope;
    public final Object session;
    public final Object config;
    /**
     * enabled feeds the effect checks and effect arguments in stages 0 and 1, and is passed to
     * ServerFormSection in stage 2.
     */
    public final boolean enabled;
    public final MutableValueHolder titleFlow;
    public final MutableValueHolder subtitleFlow;
    public final Object context;
    public final Object onAction;
    public final Object extra;
    public final Object leftState;
    public final Object rightState;
    public final Callback callback;
    public final MutableValueHolder posterFlow;
    /**
     * In stages 0 and 1 this field carries a Counter, which those cases cast back; in stage 2 it
     * is read as a plain value holder.
     */
    public final MutableValueHolder themeState;
    public final Object label;
    public final MutableValueHolder ratingFlow;
    public final MutableValueHolder visibleFlow;

    /**
     * Builds the stage 2 body: context is stored as a CoroutineScope2, the left and right holders
     * as value holders, and config and label as plain strings, all of which the default case of
     * invoke casts back.
     */
    public ComposeRenderLambda(lm0 owner, CoroutineScope2 context, MutableValueHolder titleFlow, MutableValueHolder subtitleFlow, MutableValueHolder posterFlow, MutableValueHolder ratingFlow, MutableValueHolder visibleFlow, MutableValueHolder themeState, boolean enabled, MutableValueHolder leftState, MutableValueHolder rightState, FileRequest scope, String config, PlayerViewModel2 session, Callback callback, Callback onAction, g11 extra, String label) {
        this.stage = 2;
        this.owner = owner;
        this.context = context;
        this.titleFlow = titleFlow;
        this.subtitleFlow = subtitleFlow;
        this.posterFlow = posterFlow;
        this.ratingFlow = ratingFlow;
        this.visibleFlow = visibleFlow;
        this.themeState = themeState;
        this.enabled = enabled;
        this.leftState = leftState;
        this.rightState = rightState;
        this.scope = scope;
        this.config = config;
        this.session = session;
        this.callback = callback;
        this.onAction = onAction;
        this.extra = extra;
        this.label = label;
    }

    /**
     * Builds the stage 1 grid body: here onAction carries a LocalCache and extra an
     * AggregateFavoritesState, not callbacks, and label carries the bs0 content that is handed to
     * the grid.
     */
    public ComposeRenderLambda(ContentKind owner, ClickAction scope, KindFilter session, Scheduler config, boolean enabled, MutableValueHolder titleFlow, MutableValueHolder subtitleFlow, ContentController context, LocalCache onAction, AggregateFavoritesState extra, FlingController leftState, FlingController rightState, Callback callback, MutableValueHolder posterFlow, Counter themeState, bs0 label, MutableValueHolder ratingFlow, MutableValueHolder visibleFlow) {
        this.stage = 1;
        this.owner = owner;
        this.scope = scope;
        this.session = session;
        this.config = config;
        this.enabled = enabled;
        this.titleFlow = titleFlow;
        this.subtitleFlow = subtitleFlow;
        this.context = context;
        this.onAction = onAction;
        this.extra = extra;
        this.leftState = leftState;
        this.rightState = rightState;
        this.callback = callback;
        this.posterFlow = posterFlow;
        this.themeState = themeState;
        this.label = label;
        this.ratingFlow = ratingFlow;
        this.visibleFlow = visibleFlow;
    }

    @Override
    public final Object invoke(Object receiver, Object coroutine, Object block) {
        int stage = this.stage;
        // P() results are compared with this marker to tell a first pass, where nothing has been
        // stored yet, from a reuse.
        Object empty = ComposerEmptyValue.EMPTY;
        MutableValueHolder themeState = this.themeState;
        DefaultModifier modifier = DefaultModifier.instance;
        Unit unit = o57.a;
        Object label = this.label;
        Object extra = this.extra;
        Object onAction = this.onAction;
        Object session = this.session;
        Object config = this.config;
        Object scope = this.scope;
        Object rightState = this.rightState;
        Object leftState = this.leftState;
        Object context = this.context;
        Object owner = this.owner;
        switch (stage) {
            case 0: {
                EntryIndex entryIndex = (EntryIndex) owner;
                ContextFlag flag = (ContextFlag) context;
                Counter counter = (Counter) themeState;
                FlingController first = (FlingController) leftState;
                FlingController second = (FlingController) rightState;
                ClickAction clickAction = (ClickAction) scope;
                Scheduler scheduler = (Scheduler) config;
                KindFilter kindFilter = (KindFilter) session;
                PlayerViewModel viewModel = (PlayerViewModel) extra;
                Callback onActionCallback = (Callback) onAction;
                ComposableItem item = (ComposableItem) label;
                PersistentValueState state = (PersistentValueState) receiver;
                bj2 composer = (bj2) coroutine;
                int intValue = (Integer) block;
                state.getClass();
                // When bits 2 and 4 are both clear, the state's check result is recorded as 4 for
                // true or 2 for false, using j instead of h when bit 8 is set. For example an
                // incoming 0 becomes 4 or 2, while an incoming 6 is kept unchanged.
                int flags = (intValue & 6) == 0
                        ? intValue | (((intValue & 8) == 0 ? composer.h(state) : composer.j(state)) ? 4 : 2)
                        : intValue;
                // The body runs only when U returns true. Its second argument is false exactly
                // when bits 2 and 16 are set and bit 1 is clear, for example with 18; in that case
                // the else branch calls only X.
                if (composer.U(flags & 1, (flags & 0x13) != 18)) {
                    Boolean flagValue = flag.isEnabled();
                    boolean enabled = this.enabled;
                    Boolean enabledKey = enabled;
                    int stateBits = flags & 0xe;
                    // The state counts as changed when the recorded bits equal 4, or when bit 8 is
                    // set and j(state) is true; the same test is repeated at the end of
                    // layoutChanged below.
                    boolean stateChanged = stateBits == 4 || (flags & 8) != 0 && composer.j(state);
                    MutableValueHolder titleFlow = this.titleFlow;
                    // The plain | operator means every check in the chain is called on each pass,
                    // even after an earlier one has returned true.
                    boolean changed = stateChanged | composer.h(titleFlow) | composer.i(enabled) | composer.j(flag)
                            | composer.h(entryIndex) | composer.h(counter) | composer.j(first) | composer.j(second);
                    MutableValueHolder subtitleFlow = this.subtitleFlow;
                    boolean effectChanged = changed | composer.h(subtitleFlow) | composer.j(clickAction)
                            | composer.h(scheduler) | composer.h(kindFilter);
                    Object effect = composer.P();
                    if (effectChanged || effect == empty) {
                        // This first effect takes state, enabled and flag first. It is passed to
                        // launchedEffect3 after entryIndex, the flag's current value and enabled.
                        effect = new SelectionSyncEffect(state, enabled, flag, entryIndex, titleFlow, counter, first,
                                second, clickAction, scheduler, kindFilter, subtitleFlow, null);
                        composer.n0(effect);
                    }
                    MediaUtils.launchedEffect3(entryIndex, flagValue, enabledKey, (BiCallback) effect, composer);
                    MutableValueHolder ratingFlow = this.ratingFlow;
                    // The display mode comes from the SettingsState in ratingFlow and, together
                    // with enabled, makes up the two leading arguments of launchedEffect2 below.
                    DisplayMode2 displayMode = ((SettingsState) ratingFlow.getValue()).displayMode;
                    Boolean modeKey = enabled;
                    boolean enabledChanged = composer.i(enabled);
                    MutableValueHolder posterFlow = this.posterFlow;
                    boolean layoutChanged = enabledChanged | composer.h(posterFlow) | composer.h(ratingFlow)
                            | composer.h(entryIndex) | composer.h(titleFlow) | composer.j(first) | composer.j(second)
                            | composer.h(subtitleFlow) | composer.j(clickAction) | composer.h(scheduler)
                            | composer.h(kindFilter) | (stateBits == 4 || (flags & 8) != 0 && composer.j(state));
                    Object layoutEffect = composer.P();
                    if (layoutChanged || layoutEffect == empty) {
                        // The second effect uses a different argument order, starting with
                        // enabled, entryIndex and state, and it takes posterFlow and ratingFlow in
                        // place of flag and counter.
                        layoutEffect = new SelectionSyncEffect(enabled, entryIndex, state, posterFlow, ratingFlow,
                                titleFlow, first, second, clickAction, scheduler, kindFilter, subtitleFlow, null);
                        composer.n0(layoutEffect);
                    }
                    MediaUtils.launchedEffect2(displayMode, modeKey, (BiCallback) layoutEffect, composer);
                    // The header is wrapped first and handed to ContentSection as one of its
                    // inputs rather than placed in the box directly. It carries the callback, the
                    // view model and visibleFlow, which ContentSection does not receive itself.
                    bs0 header = CommonUtilsKt.wrapComposable(2032309632,
                            new HeaderSection(entryIndex, flag, this.callback, viewModel, this.visibleFlow, 0), composer);
                    // The box gets the default modifier at a full width fraction of 1.0, and the
                    // wrapped content section is its only composable argument.
                    BoxLayouts.renderConstrainedBox(IconSet.fillWidth(modifier, 1.0F), null, false,
                            CommonUtilsKt.wrapComposable(274038481, new ContentSection(clickAction, entryIndex, kindFilter,
                                    scheduler, onActionCallback, titleFlow, counter, item, flag, second, first, header,
                                    ratingFlow), composer),
                            composer, 3078, 6);
                } else {
                    // When U returns false, no effect is built or launched and nothing is laid out
                    // on this pass.
                    composer.X();
                }
                return unit;
            }
            case 1: {
                ContentKind kind = (ContentKind) owner;
                ClickAction clickAction = (ClickAction) scope;
                KindFilter kindFilter = (KindFilter) session;
                Scheduler scheduler = (Scheduler) config;
                ContentController controller = (ContentController) context;
                LocalCache cache = (LocalCache) onAction;
                AggregateFavoritesState favorites = (AggregateFavoritesState) extra;
                FlingController first = (FlingController) leftState;
                FlingController second = (FlingController) rightState;
                Counter counter = (Counter) themeState;
                bs0 content = (bs0) label;
                BoxConstraintsScope constraints = (BoxConstraintsScope) receiver;
                bj2 composer = (bj2) coroutine;
                int intValue = (Integer) block;
                constraints.getClass();
                // Stage 1 records only the constraints' check result, as 4 or 2, when bits 2 and 4
                // are clear; it has no bit 8 variant.
                if ((intValue & 6) == 0) {
                    intValue |= composer.h(constraints) ? 4 : 2;
                }
                if (composer.U(intValue & 1, (intValue & 0x13) != 18)) {
                    ContentKind person = ContentKind.PERSON;
                    ValueHolder ratingHolder = this.ratingFlow;
                    int portrait;
                    // Portrait sizing is chosen when the kind is PERSON or the display mode is
                    // PORTRAIT; any other kind in any other mode gives 0 and the landscape width.
                    if (kind != person && ((SettingsState) ratingHolder.getValue()).displayMode != DisplayMode2.PORTRAIT) {
                        portrait = 0;
                    } else {
                        portrait = 1;
                    }
                    float maxHeight = constraints.getMaxHeight();
                    float spacing = Dimens.baseSpacing;
                    // 116 is subtracted from the maximum height before the grid is fitted, so a
                    // maximum height of 500 leaves 384.
                    float available = maxHeight - 116.0F;
                    float itemWidth = portrait != 0 ? Dimens.posterWidth : Dimens.landscapeWidth;
                    Object[] keys = new Object[6];
                    keys[0] = kindFilter;
                    // computeGrid receives the reduced height, the item width resolved through
                    // DimensRes and a value read from the density local. Its column count is
                    // written into clickAction.columnCount on each pass that runs the body.
                    EntryGrid grid = CoroutinesKt.computeGrid(available, DimensRes.resolve(itemWidth, composer),
                            ((he1) composer.l(AmbientLocals.density)).Y());
                    int columns = grid.columns;
                    clickAction.columnCount = columns;
                    Integer columnsKey = columns;
                    boolean enabled = this.enabled;
                    Boolean enabledKey = enabled;
                    MutableValueHolder visibleFlow = this.visibleFlow;
                    Boolean visible = MediaUiUtils2.readBooleanState(visibleFlow);
                    // The key array holds kindFilter, scheduler, the column count, kind, enabled
                    // and the current visible value. It is passed whole to launchedEffectKeys
                    // together with the reload effect.
                    keys[1] = scheduler;
                    keys[2] = columnsKey;
                    keys[3] = kind;
                    keys[4] = enabledKey;
                    keys[5] = visible;
                    boolean enabledChanged = composer.i(enabled);
                    MutableValueHolder titleFlow = this.titleFlow;
                    boolean titleChanged = enabledChanged | composer.h(titleFlow);
                    MutableValueHolder subtitleFlow = this.subtitleFlow;
                    // The reload effect's checks cover enabled, both text holders, scheduler,
                    // kindFilter, the column count, controller and the kind's ordinal. visibleFlow
                    // is passed into the effect but is not among the checks.
                    boolean effectChanged = titleChanged | composer.h(subtitleFlow) | composer.h(scheduler)
                            | composer.h(kindFilter) | composer.f(columns) | composer.j(controller)
                            | composer.f(kind.ordinal());
                    Object effect = composer.P();
                    if (effectChanged || effect == empty) {
                        effect = new GridReloadEffect(enabled, visibleFlow, scheduler, kindFilter, columns, titleFlow,
                                subtitleFlow, controller, kind, null);
                        composer.n0(effect);
                    }
                    MediaUtils.launchedEffectKeys(keys, (BiCallback) effect, composer);
                    ArrayList items = cache.items;
                    DisplayMode2 displayMode = ((SettingsState) ratingHolder.getValue()).displayMode;
                    // PERSON is tested first, so a PERSON kind gets Person even though portrait is
                    // also 1 for it; other kinds get Poster when portrait and Landscape otherwise.
                    CardSize cardSize = kind == person ? CardSize.Person : portrait != 0 ? CardSize.Poster : CardSize.Landscape;
                    // Both loading flags require loading or appending to be true, and whether
                    // items is empty decides which one it is, so at most one of them is true at a
                    // time.
                    boolean loadingEmpty = items.isEmpty() && (favorites.isLoading() || favorites.isAppending());
                    boolean loadingMore = !items.isEmpty() && (favorites.isLoading() || favorites.isAppending());
                    // first is the layout controller in INFORMATION mode and second in every other
                    // mode; the settings are read from ratingHolder again here rather than reusing
                    // displayMode.
                    FlingController layout = ((SettingsState) ratingHolder.getValue()).displayMode == DisplayMode2.INFORMATION
                            ? first : second;
                    boolean cacheChanged = composer.h(cache);
                    Callback callback = this.callback;
                    boolean clickChanged = cacheChanged | composer.h(callback);
                    Object clickHandler = composer.P();
                    if (clickChanged || clickHandler == empty) {
                        // The click handler is checked against cache and callback only, the index
                        // handler against posterFlow, cache and counter, and each CacheItemAction
                        // against cache alone. The two CacheItemAction instances differ only in
                        // their last argument, 0 or 1.
                        clickHandler = new ItemClickAction(cache, callback, 0);
                        composer.n0(clickHandler);
                    }
                    Callback onClick = (Callback) clickHandler;
                    MutableValueHolder posterFlow = this.posterFlow;
                    boolean indexChanged = composer.h(posterFlow) | composer.h(cache) | composer.h(counter);
                    Object indexHandler = composer.P();
                    if (indexChanged || indexHandler == empty) {
                        indexHandler = new ItemIndexAction(cache, posterFlow, counter, 2);
                        composer.n0(indexHandler);
                    }
                    BiCallback onIndex = (BiCallback) indexHandler;
                    boolean firstChanged = composer.h(cache);
                    Object firstHandler = composer.P();
                    if (firstChanged || firstHandler == empty) {
                        firstHandler = new CacheItemAction(cache, 0);
                        composer.n0(firstHandler);
                    }
                    Callback onFirst = (Callback) firstHandler;
                    boolean secondChanged = composer.h(cache);
                    Object secondHandler = composer.P();
                    if (secondChanged || secondHandler == empty) {
                        secondHandler = new CacheItemAction(cache, 1);
                        composer.n0(secondHandler);
                    }
                    // The handlers, grid, card size, loading flags and layout controller all meet
                    // here. A FooterSection built from the favorites state is wrapped and passed
                    // as the last composable.
                    CoroutinesKt.renderMediaGrid(items, displayMode, kindFilter, scheduler, grid, cardSize, onClick,
                            onIndex, onFirst, (Callback) secondHandler, false, null, loadingEmpty, loadingMore, null,
                            0.0F, 0.0F, null, layout, content,
                            CommonUtilsKt.wrapComposable(2093070211, new FooterSection(favorites), composer), composer,
                            0, 939524102, 247808);
                } else {
                    composer.X();
                }
                return unit;
            }
            default: {
                // Only a stage of 2 reaches this case from the constructors, so these casts match
                // the lm0 constructor's parameter types.
                lm0 column = (lm0) owner;
                CoroutineScope2 coroutineScope = (CoroutineScope2) context;
                MutableValueHolder leftHolder = (MutableValueHolder) leftState;
                MutableValueHolder rightHolder = (MutableValueHolder) rightState;
                FileRequest request = (FileRequest) scope;
                String configText = (String) config;
                PlayerViewModel2 viewModel = (PlayerViewModel2) session;
                Callback actionCallback = (Callback) onAction;
                g11 scopeHandle = (g11) extra;
                String labelText = (String) label;
                PersistentValueState state = (PersistentValueState) receiver;
                bj2 composer = (bj2) coroutine;
                int intValue = (Integer) block;
                state.getClass();
                // This case skips the flag adjustment and tests bits 1 and 16 instead: the second
                // argument to U is false when bit 16 is set and bit 1 is clear, for example with
                // 16 or 18.
                if (composer.U(intValue & 1, (intValue & 0x11) != 16)) {
                    MutableValueHolder titleFlow = this.titleFlow;
                    MutableValueHolder subtitleFlow = this.subtitleFlow;
                    MutableValueHolder posterFlow = this.posterFlow;
                    MutableValueHolder ratingFlow = this.ratingFlow;
                    MutableValueHolder visibleFlow = this.visibleFlow;
                    MutableValueHolder themeFlow = this.themeState;
                    MediaUtils.renderSection(lm0.b(column, modifier), null,
                            CommonUtilsKt.wrapComposable(271190116, new ServerFormSection(coroutineScope, titleFlow,
                                    subtitleFlow, posterFlow, ratingFlow, visibleFlow, themeFlow, this.enabled,
                                    leftHolder, rightHolder), composer),
                            composer, 384, 2);
                    RatingCache defaults = ContentHelper.defaultOptions;
                    // Both connection messages are resolved from their Chinese and English text on
                    // each pass and handed to StorageSettingsContent as plain strings.
                    String connected = LocalizedStrings.stringResource("连接成功", "Connected", composer);
                    String failed = LocalizedStrings.stringResource("连接失败：", "Connection failed: ", composer);
                    MediaUtils.renderOverlay(CommonUtilsKt.wrapComposable(496792401,
                            new StorageSettingsContent(posterFlow, subtitleFlow, request, titleFlow, themeFlow, ratingFlow,
                                    visibleFlow, configText, viewModel, this.callback, actionCallback, rightHolder,
                                    scopeHandle, connected, failed, labelText), composer),
                            composer, 6);
                } else {
                    composer.X();
                }
                return unit;
            }
        }
    }

    /**
     * Builds the stage 0 body: themeState carries a Counter, extra a PlayerViewModel and label a
     * ComposableItem, which the stage 0 case casts back.
     */
    public ComposeRenderLambda(EntryIndex owner, ContextFlag context, boolean enabled, MutableValueHolder titleFlow, Counter themeState, FlingController leftState, FlingController rightState, MutableValueHolder subtitleFlow, ClickAction scope, Scheduler config, KindFilter session, MutableValueHolder posterFlow, MutableValueHolder ratingFlow, Callback callback, PlayerViewModel extra, MutableValueHolder visibleFlow, Callback onAction, ComposableItem label) {
        this.stage = 0;
        this.owner = owner;
        this.context = context;
        this.enabled = enabled;
        this.titleFlow = titleFlow;
        this.themeState = themeState;
        this.leftState = leftState;
        this.rightState = rightState;
        this.subtitleFlow = subtitleFlow;
        this.scope = scope;
        this.config = config;
        this.session = session;
        this.posterFlow = posterFlow;
        this.ratingFlow = ratingFlow;
        this.callback = callback;
        this.extra = extra;
        this.visibleFlow = visibleFlow;
        this.onAction = onAction;
        this.label = label;
    }
}
