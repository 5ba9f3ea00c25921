/*
 * Builds one of three Compose-style screen parts, chosen by kind, from values captured by one of
 * three constructors. Kind 0 lays out a data-source editor row with a header column and a content
 * column holding parameters, a required-parameter hint and actions. Kind 1 builds a slide motion
 * for a row unless the player state is loading, then hands it to an EpisodeLauncher under a
 * provided local. Kind 2 shows a startup-failure dialog and, while a restore target is pending, a
 * restore confirmation sheet. Each branch checks the changed mask first and skips to the group end
 * when shouldExecute declines.
 */
package unnamed;

import android.content.res.Resources;

import com.renvorio.capyplayer.tv.R;

import java.util.Arrays;
import java.util.List;
import kotlin.Unit;

public final class StartupScreenLambda implements TriFunction {
    /**
     * Set only by the constructors, to 0, 1 or 2, and invoke treats any value other than 0 and 1
     * like 2.
     */
    public final int kind;
    public final MutableValueHolder state;
    /**
     * The Object fields hold different types per kind. invoke casts each back to the type its
     * constructor accepted, so a field's meaning depends on kind.
     */
    public final Object input;
    public final Object extra;
    public final boolean flag;
    public final Object callback;
    public final Object handler;
    public final Object viewModel;
    public final Object session;
    public final Object items;

    /**
     * Kind 0 captures the title, the edited component, the editor, the settings view model, the
     * file list, the confirm callback and the cancel supplier.
     */
    public StartupScreenLambda(String input, Component extra, ComponentEditor viewModel, MutableValueHolder state, boolean flag, HomeSettingsViewModel session, List items, Callback handler, Supplier2 callback) {
        this.kind = 0;
        this.input = input;
        this.extra = extra;
        this.viewModel = viewModel;
        this.state = state;
        this.flag = flag;
        this.session = session;
        this.items = items;
        this.handler = handler;
        this.callback = callback;
    }

    /**
     * Kind 1 captures the player state holder plus the values forwarded to EpisodeLauncher.
     */
    public StartupScreenLambda(MutableValueHolder state, PersistentValueState input, PlaybackController extra, LoadViewModel viewModel, ScreenScope session, FlowSource items, boolean flag, MutableValueHolder handler, MutableValueHolder callback) {
        this.kind = 1;
        this.state = state;
        this.input = input;
        this.extra = extra;
        this.viewModel = viewModel;
        this.session = session;
        this.items = items;
        this.flag = flag;
        this.handler = handler;
        this.callback = callback;
    }

    /**
     * Kind 2 captures a string state, the pending restore target, the picker-missing flag, the
     * dialog actions, a coroutine scope and the restore confirm callback.
     */
    public StartupScreenLambda(MutableValueHolder state, MutableValueHolder input, MutableValueHolder extra, boolean flag, Supplier2 callback, Callback handler, Supplier2 viewModel, CoroutineScope2 session, Callback items) {
        this.kind = 2;
        this.state = state;
        this.input = input;
        this.extra = extra;
        this.flag = flag;
        this.callback = callback;
        this.handler = handler;
        this.viewModel = viewModel;
        this.session = session;
        this.items = items;
    }

    @Override
    public final Object invoke(Object p1, Object p2, Object p3) {
        switch (this.kind) {
            case 0: {
                String title = (String) this.input;
                Component file = (Component) this.extra;
                ComponentEditor state = (ComponentEditor) this.viewModel;
                HomeSettingsViewModel panelState = (HomeSettingsViewModel) this.session;
                List files = (List) this.items;
                Callback callback = (Callback) this.handler;
                Supplier2 onCancel = (Supplier2) this.callback;
                ComposeScope column = (ComposeScope) p1;
                UiComposer composer = (UiComposer) p2;
                int changed = (Integer) p3;
                column.getClass();
                // With bits 1 and 2 of changed both clear, the caller did not know whether column
                // changed, so the composer is asked and 4 (changed) or 2 (same) is merged in.
                if ((6 & changed) == 0) {
                    changed |= composer.changed(column) ? 4 : 2;
                }
                // Example: an incoming 16 with an unchanged column becomes 18, and 18 & 19 is 18,
                // so the second argument is false and the else branch skips when shouldExecute
                // declines. A changed column gives 20 instead, 20 & 19 is 16, and the body runs.
                if (composer.shouldExecute(changed & 1, (19 & changed) != 18)) {
                    UiModifier baseModifier = DefaultModifier.instance;
                    UiModifier modifier = ComposeScope.align(column, baseModifier);
                    float baseSpacing = Dimens.base;
                    float spacedBy = 20f;
                    // The outer node is aligned in the column scope and arranged with a spacing
                    // value of 20.
                    SpacedAlignedArrangement spacedBy2 = new SpacedAlignedArrangement(spacedBy, true, new ExitInfoCast(27));
                    iq5 arrangement = gq5.a(spacedBy2, WindowBoundsProvider.StartAlignment, composer, 0);
                    int rowHash = Long.hashCode(composer.compositeKeyHash);
                    PersistentSetMap compositionLocalMap = composer.currentCompositionLocals();
                    UiModifier materializedModifier = CoroutinesKt.materializeModifier(composer, modifier);
                    PlaybackNode.FACTORY.getClass();
                    // Every node here follows the same order. It starts a reusable node, creates
                    // it when inserting or reuses the existing one, then sets the arrangement, the
                    // composition locals, the key hash and the modifier. Each start is matched by
                    // an endGroup(true) below, innermost first.
                    composer.startReusableNode();
                    if (composer.inserting) {
                        composer.createNode(PlaybackNode.nodeFactory);
                    } else composer.useNode();
                    ComposeHelpers2.setNodeValue(WindowBoundsProvider.KeyHome, composer, arrangement);
                    ComposeHelpers2.setNodeValue(WindowBoundsProvider.KeyMove, composer, compositionLocalMap);
                    ComposeHelpers2.setNodeValue(WindowBoundsProvider.KeyEnd, composer, Integer.valueOf(rowHash));
                    ComposeHelpers2.applyInitialValue(composer);
                    ComposeHelpers2.setNodeValue(WindowBoundsProvider.KeyPageDown, composer, materializedModifier);

                    // Header column (four of the grid's columns): preview, source name and description
                    UiModifier headerModifier = IconSet.width(baseModifier, Dimens.b(4));
                    SpacedAlignedArrangement spacedBy$iv = new SpacedAlignedArrangement(Dimens.spacingLarge, true, new ExitInfoCast(27));
                    RememberKey arrangement$iv = RememberHelpers.rememberKey(spacedBy$iv, WindowBoundsProvider.TopAlignment, composer, 0);
                    int headerHash = Long.hashCode(composer.compositeKeyHash);
                    PersistentSetMap localMap$iv = composer.currentCompositionLocals();
                    UiModifier materializedModifier$iv = CoroutinesKt.materializeModifier(composer, headerModifier);
                    composer.startReusableNode();
                    if (composer.inserting) {
                        composer.createNode(PlaybackNode.nodeFactory);
                    } else composer.useNode();
                    ComposeHelpers2.setNodeValue(WindowBoundsProvider.KeyHome, composer, arrangement$iv);
                    ComposeHelpers2.setNodeValue(WindowBoundsProvider.KeyMove, composer, localMap$iv);
                    StringBuilders2.applyHash(headerHash, composer, WindowBoundsProvider.KeyEnd, composer);
                    ComposeHelpers2.setNodeValue(WindowBoundsProvider.KeyPageDown, composer, materializedModifier$iv);

                    UiModifier aspectRatio$default = MediaUiUtils2.withAspectRatio(IconSet.DEFAULT_FILL, 1.7777778f, false);
                    UiComponents.SourceEditorPanel(title, aspectRatio$default, null, null, composer, 48, 12);
                    String name = file.name;
                    Texts.NoteText(name, null, 0L, 0L, 0L, null, 0L, 2, false, 2, 0, null, ((Typography) composer.consume(a47.a)).titleMedium, composer, 0, 3120, 55294);
                    Object themeLocal = ThemeLocals.LOCAL;
                    String description = LocalizedStrings.stringResource("选择数据源并设置参数。同一数据源可以添加多次，搭配不同参数。", "Choose a data source and set its parameters. A data source can be added more than once with different parameters.", composer);
                    TextStyleSpec labelStyle = ((Typography) composer.consume(a47.a)).labelStyle;
                    Texts.NoteText(description, null, ((ThemeColors) composer.consume(ThemeColorResolver.LocalThemeColors)).primary(), 0L, 0L, null, 0L, 0, false, 0, 0, null, labelStyle, composer, 0, 0, 65530);
                    // Closes the header column node, so the content column that follows becomes
                    // its sibling inside the outer row.
                    composer.endGroup(true);

                    // Content column (the other eight, the row's height): parameter list, missing-parameter hint and actions
                    UiModifier paddingFromBaseline$default = (Modifier2) g86.b(IconSet.width(baseModifier, Dimens.b(8)), 1f);
                    RememberKey boxKt = RememberHelpers.rememberKey(Closeables.DEFAULT, WindowBoundsProvider.TopAlignment, composer, 0);
                    int contentHash = Long.hashCode(composer.compositeKeyHash);
                    PersistentSetMap persistentSet2 = composer.currentCompositionLocals();
                    UiModifier materializedModifier2 = CoroutinesKt.materializeModifier(composer, paddingFromBaseline$default);
                    composer.startReusableNode();
                    if (composer.inserting) {
                        composer.createNode(PlaybackNode.nodeFactory);
                    } else composer.useNode();
                    ComposeHelpers2.setNodeValue(WindowBoundsProvider.KeyHome, composer, boxKt);
                    ComposeHelpers2.setNodeValue(WindowBoundsProvider.KeyMove, composer, persistentSet2);
                    StringBuilders2.applyHash(contentHash, composer, WindowBoundsProvider.KeyEnd, composer);
                    ComposeHelpers2.setNodeValue(WindowBoundsProvider.KeyPageDown, composer, materializedModifier2);

                    PlaybackParams contentPadding = new PlaybackParams(1f, true);
                    // The scrollable parameter list receives the editor, this.state, flag, the
                    // settings view model, the files and the component through ContentLambda,
                    // under a fixed lambda key.
                    UiComponents.ScrollableBox(contentPadding, null, ComposableLambdas.lambda(1488351067, new ContentLambda(state, this.state, flag, panelState, files, file, 0), composer), composer, 384, 2);
                    // The hint appears only while the editor reports errors. The else branch opens
                    // an empty group under a different key, so each branch keeps its own group.
                    if (!state.errors.isEmpty()) {
                        composer.startReplaceableGroup(999108433);
                        // Two arguments are formatted. The Chinese template takes {0}, the errors
                        // joined with the ideographic comma 、, and the English one takes {1},
                        // joined without an explicit separator. Example: errors [url, token] give
                        // url、token in the Chinese hint.
                        String localizedString = LocalizedStrings.formattedStringResource("请填写必填参数：{0}", "Fill in the required parameters: {1}", Arrays.copyOf(new Object[]{ListUtils.joinToString(state.errors, "、", null, null, null, 62), ListUtils.joinToString(state.errors, null, null, null, null, 63)}, 2), composer);
                        TextStyleSpec errorStyle = ((Typography) composer.consume(a47.a)).labelStyle;
                        long error = ((ThemeColors) composer.consume(ThemeColorResolver.LocalThemeColors)).error();
                        Texts.NoteText(localizedString, null, error, 0L, 0L, null, 0L, 0, false, 0, 0, null, errorStyle, composer, 0, 0, 65530);
                        composer.endGroup(false);
                    } else {
                        composer.startReplaceableGroup(999340995);
                        composer.endGroup(false);
                    }

                    // The actions row is wired to the settings view model, the confirm callback,
                    // the editor and the cancel supplier.
                    SectionViews.actionsRow(ComposableLambdas.lambda(-1440138404, new ComposeScreenLambda(panelState, callback, state, onCancel, 15), composer), composer, 6);
                    // These two closing calls end the content column and then the outer row,
                    // matching the starts above in reverse order.
                    composer.endGroup(true);
                    composer.endGroup(true);
                } else composer.skipToGroupEnd();

                return Unit.INSTANCE;
            }
            case 1: {
                PersistentValueState persistentState = (PersistentValueState) this.input;
                PlaybackController controller = (PlaybackController) this.extra;
                LoadViewModel loadViewModel = (LoadViewModel) this.viewModel;
                ScreenScope scope = (ScreenScope) this.session;
                FlowSource flowSource = (FlowSource) this.items;
                MutableValueHolder mutableValueHolder = (MutableValueHolder) this.handler;
                MutableValueHolder mutableValueHolder2 = (MutableValueHolder) this.callback;
                AsyncTaskOwner row = (AsyncTaskOwner) p1;
                UiComposer composer = (UiComposer) p2;
                int changed = (Integer) p3;
                row.getClass();
                if ((6 & changed) == 0) {
                    // With bit 8 set, the row is compared with changedInstance, otherwise with
                    // changed. Either result merges in 4 or 2, as in kind 0.
                    changed |= ((8 & changed) == 0 ? composer.changed(row) : composer.changedInstance(row)) ? 4 : 2;
                }
                if (composer.shouldExecute(changed & 1, (19 & changed) != 18)) {
                    UiModifier motionModifier = DefaultModifier.instance;
                    // The padding is converted to whole pixels once and serves as the key for both
                    // remembered slide offsets.
                    ScreenDensity density = (ScreenDensity) composer.consume(CompositionLocals.LocalDensity);
                    androidx.compose.animation.core.AnimationSpec sliderSpec = SlideDefaults.DefaultSpec;
                    int dpToRoundedPx = density.dpToRoundedPx(SlideDefaults.DEFAULT_PADDING);
                    MutableValueHolder mutableValueHolder3 = this.state;
                    // While loading, motionModifier stays DefaultModifier.instance, and an empty
                    // group keeps this branch's slots apart from the animated branch.
                    if (((PlayerStateValue) mutableValueHolder3.getValue()).loading) {
                        composer.startReplaceableGroup(-1192031524);
                        composer.endGroup(false);
                    } else {
                        composer.startReplaceableGroup(-1192030638);

                        androidx.compose.animation.core.AnimationSpec sliderSpec2 = SlideDefaults.createSpec();
                        // The remembered SlideOffset is rebuilt whenever the pixel value changes
                        // or nothing has been remembered yet. Otherwise the stored one is reused.
                        boolean pxChanged = composer.changedValue(dpToRoundedPx);
                        Object it = composer.rememberedValue();
                        if (pxChanged || it == ComposerDefaults.EMPTY) {
                            it = new SlideOffset(dpToRoundedPx);
                            composer.updateRememberedValue(it);
                        }
                        Callback finalOnValueChange = (Callback) it;
                        ValueCallback createDragObserver = new SlideOffset(1, finalOnValueChange);
                        androidx.compose.animation.core.AnimationSpec animationDefault = SlideDefaults.DefaultSpec;
                        // The first transition, wrapped in SliderHelper, pairs the first
                        // remembered offset callback with sliderSpec2 in its SlideSpec.
                        SliderHelper sliderHelper = new SliderHelper(new TransitionSpec(null, new SlideSpec(createDragObserver, sliderSpec2), null, null, null, 125));
                        androidx.compose.animation.core.AnimationSpec sliderSpec3 = SlideDefaults.createSpec();
                        boolean pxChanged2 = composer.changedValue(dpToRoundedPx);
                        // This reads the next remembered slot, so these two remembered values must
                        // stay in this order across recompositions.
                        Object it2 = composer.rememberedValue();
                        if (pxChanged2 || it2 == ComposerDefaults.EMPTY) {
                            it2 = new SlideOffset(dpToRoundedPx);
                            composer.updateRememberedValue(it2);
                        }
                        Callback finalOnValueChange2 = (Callback) it2;
                        ValueCallback int40UpdateState = new SlideOffset(3, finalOnValueChange2);
                        // The row turns the two transitions into the modifier that is later passed
                        // to EpisodeLauncher.
                        motionModifier = row.startAsync(sliderHelper, new SliderExitHelper(new TransitionSpec(null, new SlideSpec(int40UpdateState, sliderSpec3), null, null, null, 125)));
                        composer.endGroup(false);
                    }

                    // The provided value is true only when the enclosing local is true and the
                    // player state is ready, with no error and no cursor. EpisodeLauncher then
                    // composes under that local with the captured values and the motion modifier.
                    LocalProviders.provideLocal(RememberIconPainter.scopedFlow.createSubscription((Boolean) composer.consume(RememberIconPainter.scopedFlow) && ((PlayerStateValue) mutableValueHolder3.getValue()).ready && ((PlayerStateValue) mutableValueHolder3.getValue()).error == null && ((PlayerStateValue) mutableValueHolder3.getValue()).cursor == null),
                            ComposableLambdas.lambda(-2048973228, new EpisodeLauncher(persistentState, controller, loadViewModel, scope, flowSource, flag, motionModifier, mutableValueHolder3, mutableValueHolder, mutableValueHolder2), composer), composer, 56);
                } else {
                    composer.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            }
            default: {
                MutableValueHolder mutableValueHolder = (MutableValueHolder) this.input;
                FlowSource pickerMissing = (MutableValueHolder) this.extra;
                Supplier2 supplier = (Supplier2) this.callback;
                Callback callback = (Callback) this.handler;
                Supplier2 onCancel = (Supplier2) this.viewModel;
                CoroutineScope2 scope = (CoroutineScope2) this.session;
                Callback confirm = (Callback) this.items;
                PersistentValueState restoreState = (PersistentValueState) p1;
                UiComposer composer = (UiComposer) p2;
                int changed = (Integer) p3;
                restoreState.getClass();
                if ((6 & changed) == 0) {
                    changed |= ((8 & changed) == 0 ? composer.changed(restoreState) : composer.changedInstance(restoreState)) ? 4 : 2;
                }
                if (composer.shouldExecute(changed & 1, (19 & changed) != 18)) {
                    MutableValueHolder stateHolder = this.state;
                    // Both values key the launched effect below, so it restarts when either the
                    // string state or the pending restore target changes.
                    String string = (String) stateHolder.getValue();
                    String pending = (String) mutableValueHolder.getValue();
                    // (changed & 14) == 4 is the case where restoreState is known to differ. With
                    // bit 8 set, an identity check decides instead.
                    boolean stateChanged = (changed & 14) == 4 || ((changed & 8) != 0 && composer.changedInstance(restoreState));
                    Object current = composer.rememberedValue();
                    if (stateChanged || current == ComposerDefaults.EMPTY) {
                        // The effect object is rebuilt only when restoreState changes, so it
                        // refers to the current restore state.
                        current = new StartupFocusEffect(restoreState, stateHolder, mutableValueHolder, null, 6);
                        composer.updateRememberedValue(current);
                    }
                    EffectsKt.launchedEffect(string, pending, (SuspendFunction2) current, composer);
                    String prefix = LocalizedStrings.stringResource("无法启动", "Unable to start", composer);
                    // The message is the startup_failed resource. Only when the picker-missing
                    // flag is true is a newline and the file-picker hint appended, and otherwise
                    // an empty string is.
                    String failure = ((Resources) composer.consume(AndroidLocals.RESOURCES)).getString(R.string.startup_failed);
                    String pickerHint;
                    if ((Boolean) pickerMissing.getValue()) {
                        composer.startReplaceableGroup(1394403906);
                        pickerHint = "\n".concat(LocalizedStrings.stringResource("未找到文件选择器，请先安装文件管理器", "No file picker found. Install a file manager first.", composer));
                        composer.endGroup(false);
                    } else {
                        composer.startReplaceableGroup(276940630);
                        composer.endGroup(false);
                        pickerHint = "";
                    }

                    // The dialog body receives flag, restoreState and the three dialog actions
                    // through DialogContent.
                    UiComponents.AlertDialogContent(prefix, failure.concat(pickerHint), ComposableLambdas.lambda(356132131, new DialogContent(flag, restoreState, supplier, callback, onCancel), composer), null, null, null, composer, 384, 56);
                    String resetTargetVersion = (String) mutableValueHolder.getValue();
                    // With no pending restore target, no confirmation sheet is composed, and an
                    // empty group with its own key is opened instead.
                    if (resetTargetVersion == null) {
                        composer.startReplaceableGroup(278033195);
                        composer.endGroup(false);
                    } else {
                        composer.startReplaceableGroup(278033196);

                        String stringResource = LocalizedStrings.stringResource("确认还原", "Confirm restore", composer);
                        String stringResource2 = LocalizedStrings.stringResource("还原将替换本机配置，原配置与恢复记录会保留副本，当前 WebDAV 配置将保留。确认继续？", "Restore replaces local configuration and preserves copies of the current configuration and recovery record. Current WebDAV settings will be kept. Continue?", composer);
                        Object cancelAction = composer.rememberedValue();
                        // The cancel action has no keys, so it is created on the first composition
                        // and reused afterwards.
                        if (cancelAction == ComposerDefaults.EMPTY) {
                            cancelAction = new SubpageActions((d94) mutableValueHolder, (d94) stateHolder, 14);
                            composer.updateRememberedValue(cancelAction);
                        }

                        // The non-short-circuit | makes both changed calls run on every pass,
                        // which keeps the composer's slot reads aligned. The confirm action is
                        // rebuilt when either confirm or the target changes.
                        boolean confirmChanged = composer.changed(confirm) | composer.changed(resetTargetVersion);
                        Object confirmAction = composer.rememberedValue();
                        if (confirmChanged || confirmAction == ComposerDefaults.EMPTY) {
                            confirmAction = new ActionTask2(confirm, resetTargetVersion, mutableValueHolder, stateHolder);
                            composer.updateRememberedValue(confirmAction);
                        }
                        // The sheet is tagged startup-restore-confirm and uses the captured
                        // coroutine scope.
                        UiComponents.showSheet(stringResource, stringResource2, scope, "startup-restore-confirm", (Supplier2) cancelAction, (Supplier2) confirmAction, composer, 28160);
                        composer.endGroup(false);
                    }
                } else {
                    composer.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            }
        }
    }
}
