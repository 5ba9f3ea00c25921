/*
 * Renders one of many composable UI blocks for a TV media player, picked by the kind field: a
 * component install form, a feedback ticket view, a media detail card, icon library settings, a
 * favorites view, player overlays, option panels, a log list, a selection dialog, a TMDB
 * configuration form with its Save/Close footer, and a Trakt connection section. Each instance
 * captures up to five values in generic Object slots whose meaning depends on kind. invoke
 * switches on kind and either renders inline or hands off to a private render method that casts
 * the slots back. Every body first asks the composer whether to run, emits layout nodes and
 * conditional groups in a fixed order, and caches callbacks in remembered slots. Kind 13 builds a
 * kind 14 block and kind 14 builds a kind 15 block, so those three form one chain that shares the
 * same view model, close callback and settings.
 */
package unnamed;

import com.renvorio.capyplayer.tv.core.model.ContentKind;

import java.text.DateFormat;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Date;
import java.util.Iterator;
import java.util.List;
import kotlin.Unit;

/**
 * Acts as a three-argument composable body (receiver scope, composer, change flags) that always
 * returns the Unit instance. Because the slots are untyped, the constructor that built an instance
 * and the branch chosen by kind must agree on which object sits in which slot; a mismatch fails
 * only at run time with a ClassCastException inside invoke.
 */
public final class ComposeBlock2 implements TriFunction {
    /**
     * Selects the body in invoke: 0 to 15 have their own branches, and any other value falls to
     * the Trakt connection section in the default branch.
     */
    public final int kind;
    /**
     * Generic capture slot; the render methods read it as a trailing content lambda, a
     * content-kind value, a mutable holder or a view model, depending on kind.
     */
    public final Object scope;
    /**
     * Generic capture slot; in most kinds it holds the main model (item state, ticket, media
     * result, controller, view model) that the body reads first.
     */
    public final Object state;
    /**
     * Generic capture slot, often the main content lambda or a second state holder, cast according
     * to kind.
     */
    public final Object handler;
    /**
     * Generic capture slot, read as a label, leading content, a date formatter, a list or a state
     * value depending on kind.
     */
    public final Object owner;
    /**
     * Generic capture slot that usually carries a callback (dismiss, close, action) or a state
     * object whose value the body polls.
     */
    public final Object callback;

    /**
     * Builds the kind 15 Save/Close footer. renderInstallDialog calls this with the three
     * remembered form holders, which renderSaveClose later reads from scope, handler and owner, in
     * that order.
     */
    public ComposeBlock2(PlayerViewModel2 viewModel, Supplier2 onClose, MutableValueHolder first, MutableValueHolder second, MutableValueHolder third) {
        this.kind = 15;
        this.state = viewModel;
        this.callback = onClose;
        this.scope = first;
        this.handler = second;
        this.owner = third;
    }

    /**
     * Kind 5: draws a centered outer box holding an inner box for the content lambda, followed by
     * a column with an actions bar built from two content lambdas and a two-argument callback. The
     * receiver scope is cast but not used for layout.
     */
    private final Object renderSection(Object receiver, Object composerArg, Object flagsArg) {
        ItemState itemState = (ItemState) this.state;
        ComposableContent content = (ComposableContent) this.handler;
        ComposableContent leading = (ComposableContent) this.owner;
        ComposableContent trailing = (ComposableContent) scope;
        BiCallback onAction = (BiCallback) this.callback;
        ComposeScope columnScope = (ComposeScope) receiver;
        UiComposer composer = (UiComposer) composerArg;
        int flags = (Integer) flagsArg;
        // Runs the body only when shouldExecute agrees. It gets bit 0 of flags and whether the
        // bits under 0x11 differ from 16. When it declines, skipToGroupEnd keeps this group's
        // earlier output, so nothing below is re-emitted.
        if (composer.shouldExecute(flags & 1, (flags & 0x11) != 16)) {
            LayoutPolicy boxPolicy = BoxLayout.measurePolicy(UiConstants.center, false);
            int keyHash = Long.hashCode(composer.compoundKeyHash);
            LocalsMap locals = composer.currentCompositionLocalMap();
            BaseModifier modifier = BaseModifier.INSTANCE;
            UiModifier materialized = ModifierMaterializer.materialize(composer, modifier);
            UiNodeFactory.companion.getClass();
            // Node protocol used throughout: startReusableNode, then createNode on first insertion
            // or useNode on recomposition, then set the measure policy, composition locals, key
            // hash and modifier. Each such node must be closed by end(true) once its children are
            // emitted, or the composer's group stack no longer balances.
            composer.startReusableNode();
            boolean inserting = composer.inserting;
            NodeConstructor constructor = LayoutNodeFactory.CONSTRUCTOR;
            if (inserting) {
                composer.createNode(constructor);
            } else {
                composer.useNode();
            }
            NodeSetter setPolicy = UiConstants.setMeasurePolicy;
            ComposeUtils.updateNode(setPolicy, composer, boxPolicy);
            NodeSetter setLocals = UiConstants.setCompositionLocals;
            // Sets the composition locals and the compound key hash on the new node in one helper
            // call. The locals and hash were read before the node started, so they describe the
            // parent position.
            NodeUpdates.setLocalsAndKeyHash(composer, locals, setLocals, keyHash, composer);
            ComposeUtils.markNodeUpdated(composer);
            NodeSetter setModifier = UiConstants.setModifier;
            ComposeUtils.updateNode(setModifier, composer, materialized);
            // The semantics callback is remembered and rebuilt only when the composer reports a
            // new item state, or on first composition when the slot still holds the empty marker.
            // Otherwise the same ItemStateAction object is reused, so the modifier stays equal
            // across recompositions.
            boolean itemChanged = composer.changed(itemState);
            Object stateHandler = composer.rememberedValue();
            if (itemChanged || stateHandler == ComposerEmptyValue.VALUE) {
                stateHandler = new ItemStateAction(itemState, 0);
                composer.updateRememberedValue(stateHandler);
            }
            // Attaches that remembered action as the semantics block of the inner box, which wraps
            // the main content.
            UiModifier innerModifier = ModifierUtils.semantics(modifier, false, (Callback) stateHandler);
            LayoutPolicy innerPolicy = BoxLayout.measurePolicy(UiConstants.DEFAULT_ALIGNMENT, false);
            int innerKeyHash = Long.hashCode(composer.compoundKeyHash);
            LocalsMap innerLocals = composer.currentCompositionLocalMap();
            UiModifier innerMaterialized = ModifierMaterializer.materialize(composer, innerModifier);
            composer.startReusableNode();
            if (composer.inserting) {
                composer.createNode(constructor);
            } else {
                composer.useNode();
            }
            ComposeUtils.updateNode(setPolicy, composer, innerPolicy);
            NodeUpdates.setLocalsAndKeyHash(composer, innerLocals, setLocals, innerKeyHash, composer);
            ComposeUtils.markNodeUpdated(composer);
            ComposeUtils.updateNode(setModifier, composer, innerMaterialized);
            // The content lambda receives 6 as its flags, in the same bit layout that this method
            // checks on its own flags argument.
            Integer contentFlags = 6;
            content.render(BoxContentScope.INSTANCE, composer, contentFlags);
            // Closes the inner box. The next column is a sibling inside the outer box, not a child
            // of the inner box.
            composer.end(true);
            ColumnPolicy columnPolicy = ColumnLayout.measurePolicy(Arrangements.TOP, UiConstants.start, composer, 0);
            int columnKeyHash = Long.hashCode(composer.compoundKeyHash);
            LocalsMap columnLocals = composer.currentCompositionLocalMap();
            UiModifier columnMaterialized = ModifierMaterializer.materialize(composer, modifier);
            composer.startReusableNode();
            if (composer.inserting) {
                composer.createNode(constructor);
            } else {
                composer.useNode();
            }
            ComposeUtils.updateNode(setPolicy, composer, columnPolicy);
            NodeUpdates.setLocalsAndKeyHash(composer, columnLocals, setLocals, columnKeyHash, composer);
            ComposeUtils.markNodeUpdated(composer);
            ComposeUtils.updateNode(setModifier, composer, columnMaterialized);
            // Actions bar with the leading and trailing lambdas and the captured callback, placed
            // under the content inside the column.
            PlayerOverlays.actionsBar(leading, trailing, onAction, composer, 0);
            // The first end closes the column and the second closes the outer centered box opened
            // at the start; all three nodes opened in this method are closed here.
            composer.end(true);
            composer.end(true);
        } else {
            composer.skipToGroupEnd();
        }
        return UnitResult.INSTANCE;
    }

    /**
     * Kind 6: same shape as kind 5, except the outer node is a top-start column whose modifier
     * comes from kv3.i0 applied to the base modifier and the state slot. The inner column's
     * actions bar receives three content lambdas, the third taken from the callback slot.
     */
    private final Object renderHeader(Object receiver, Object composerArg, Object flagsArg) {
        cl4 padding = (cl4) this.state;
        ComposableContent content = (ComposableContent) this.handler;
        ComposableContent leading = (ComposableContent) this.owner;
        ComposableContent middle = (ComposableContent) scope;
        ComposableContent trailing = (ComposableContent) this.callback;
        ComposeScope columnScope = (ComposeScope) receiver;
        UiComposer composer = (UiComposer) composerArg;
        int flags = (Integer) flagsArg;
        if (composer.shouldExecute(flags & 1, (flags & 0x11) != 16)) {
            BaseModifier modifier = BaseModifier.INSTANCE;
            // kv3.i0 combines the base modifier with the value held in the state slot; the result
            // is materialized only for the outermost column, so the nested box and column use the
            // plain base modifier.
            UiModifier padded = (UiModifier) kv3.i0(modifier, padding);
            VerticalArrangement top = Arrangements.TOP;
            HorizontalAlignment start = UiConstants.start;
            ColumnPolicy columnPolicy = ColumnLayout.measurePolicy(top, start, composer, 0);
            int keyHash = Long.hashCode(composer.compoundKeyHash);
            LocalsMap locals = composer.currentCompositionLocalMap();
            UiModifier materialized = ModifierMaterializer.materialize(composer, padded);
            UiNodeFactory.companion.getClass();
            composer.startReusableNode();
            boolean inserting = composer.inserting;
            NodeConstructor constructor = LayoutNodeFactory.CONSTRUCTOR;
            if (inserting) {
                composer.createNode(constructor);
            } else {
                composer.useNode();
            }
            NodeSetter setPolicy = UiConstants.setMeasurePolicy;
            ComposeUtils.updateNode(setPolicy, composer, columnPolicy);
            NodeSetter setLocals = UiConstants.setCompositionLocals;
            NodeUpdates.setLocalsAndKeyHash(composer, locals, setLocals, keyHash, composer);
            ComposeUtils.markNodeUpdated(composer);
            NodeSetter setModifier = UiConstants.setModifier;
            ComposeUtils.updateNode(setModifier, composer, materialized);
            // Box for the main content lambda, nested in the outer column and closed before the
            // actions column starts.
            LayoutPolicy boxPolicy = BoxLayout.measurePolicy(UiConstants.DEFAULT_ALIGNMENT, false);
            int boxKeyHash = Long.hashCode(composer.compoundKeyHash);
            LocalsMap boxLocals = composer.currentCompositionLocalMap();
            UiModifier boxMaterialized = ModifierMaterializer.materialize(composer, modifier);
            composer.startReusableNode();
            if (composer.inserting) {
                composer.createNode(constructor);
            } else {
                composer.useNode();
            }
            ComposeUtils.updateNode(setPolicy, composer, boxPolicy);
            NodeUpdates.setLocalsAndKeyHash(composer, boxLocals, setLocals, boxKeyHash, composer);
            ComposeUtils.markNodeUpdated(composer);
            ComposeUtils.updateNode(setModifier, composer, boxMaterialized);
            Integer contentFlags = 6;
            content.render(BoxContentScope.INSTANCE, composer, contentFlags);
            composer.end(true);
            ColumnPolicy innerPolicy = ColumnLayout.measurePolicy(top, start, composer, 0);
            int innerKeyHash = Long.hashCode(composer.compoundKeyHash);
            LocalsMap innerLocals = composer.currentCompositionLocalMap();
            UiModifier innerMaterialized = ModifierMaterializer.materialize(composer, modifier);
            composer.startReusableNode();
            if (composer.inserting) {
                composer.createNode(constructor);
            } else {
                composer.useNode();
            }
            ComposeUtils.updateNode(setPolicy, composer, innerPolicy);
            NodeUpdates.setLocalsAndKeyHash(composer, innerLocals, setLocals, innerKeyHash, composer);
            ComposeUtils.markNodeUpdated(composer);
            ComposeUtils.updateNode(setModifier, composer, innerMaterialized);
            // This actions bar overload takes three content lambdas rather than two lambdas and a
            // callback as in kind 5.
            PlayerOverlays.actionsBar(leading, middle, trailing, composer, 0);
            composer.end(true);
            composer.end(true);
        } else {
            composer.skipToGroupEnd();
        }
        return UnitResult.INSTANCE;
    }

    /**
     * Kind 8: a full-width focus-group box containing an inner box for the content, then a
     * centered padded label and an event badge layered in the same outer box. Unlike kinds 5 and 6
     * it sets the locals and key hash as separate node updates rather than through the combined
     * helper.
     */
    private final Object renderLabelRow(Object receiver, Object composerArg, Object flagsArg) {
        ItemState itemState = (ItemState) this.state;
        ComposableContent content = (ComposableContent) this.handler;
        String label = (String) this.owner;
        aq6 labelStyle = (aq6) scope;
        EventEmitter events = (EventEmitter) this.callback;
        ComposeScope columnScope = (ComposeScope) receiver;
        UiComposer composer = (UiComposer) composerArg;
        int flags = (Integer) flagsArg;
        // getClass throws NullPointerException on a null receiver, so the body never runs without
        // a scope even though the scope is not otherwise used.
        columnScope.getClass();
        if (composer.shouldExecute(flags & 1, (flags & 0x11) != 16)) {
            BaseModifier modifier = BaseModifier.INSTANCE;
            // Outer modifier fills the full width (fraction 1.0) and is then wrapped as a focus
            // group by MediaViews.focusGroup.
            UiModifier outerModifier = MediaViews.focusGroup(SizeModifiers.fillWidth(modifier, 1.0F));
            ua topStart = UiConstants.topStart;
            LayoutPolicy outerPolicy = BoxLayout.measurePolicy(topStart, false);
            int keyHash = Long.hashCode(composer.compoundKeyHash);
            LocalsMap locals = composer.currentCompositionLocalMap();
            UiModifier outerMaterialized = ModifierMaterializer.materialize(composer, outerModifier);
            UiNodeFactory.companion.getClass();
            composer.startReusableNode();
            boolean inserting = composer.inserting;
            NodeConstructor constructor = LayoutNodeFactory.CONSTRUCTOR;
            if (inserting) {
                composer.createNode(constructor);
            } else {
                composer.useNode();
            }
            NodeSetter setPolicy = UiConstants.setMeasurePolicy;
            ComposeUtils.updateNode(setPolicy, composer, outerPolicy);
            NodeSetter setLocals = UiConstants.setCompositionLocals;
            ComposeUtils.updateNode(setLocals, composer, locals);
            Integer keyHashValue = keyHash;
            NodeSetter setKeyHash = UiConstants.setCompositeKeyHash;
            ComposeUtils.updateNode(setKeyHash, composer, keyHashValue);
            ComposeUtils.markNodeUpdated(composer);
            NodeSetter setModifier = UiConstants.setModifier;
            ComposeUtils.updateNode(setModifier, composer, outerMaterialized);
            UiModifier innerBase = SizeModifiers.fillWidth(modifier, 1.0F);
            // Same remembered-action pattern as kind 5, but with variant 2 of ItemStateAction,
            // attached to a full-width inner box.
            boolean itemChanged = composer.changed(itemState);
            Object stateHandler = composer.rememberedValue();
            if (itemChanged || stateHandler == ComposerEmptyValue.VALUE) {
                stateHandler = new ItemStateAction(itemState, 2);
                composer.updateRememberedValue(stateHandler);
            }
            UiModifier innerModifier = ModifierUtils.semantics(innerBase, false, (Callback) stateHandler);
            LayoutPolicy innerPolicy = BoxLayout.measurePolicy(topStart, false);
            int innerKeyHash = Long.hashCode(composer.compoundKeyHash);
            LocalsMap innerLocals = composer.currentCompositionLocalMap();
            UiModifier innerMaterialized = ModifierMaterializer.materialize(composer, innerModifier);
            composer.startReusableNode();
            if (composer.inserting) {
                composer.createNode(constructor);
            } else {
                composer.useNode();
            }
            ComposeUtils.updateNode(setPolicy, composer, innerPolicy);
            ComposeUtils.updateNode(setLocals, composer, innerLocals);
            // For the inner box the key hash goes through a helper, while the outer box sets it
            // directly with setCompositeKeyHash before markNodeUpdated.
            NodeUpdates.setKeyHash(innerKeyHash, composer, setKeyHash, composer);
            ComposeUtils.updateNode(setModifier, composer, innerMaterialized);
            Integer contentFlags = 6;
            BoxContentScope boxScope = BoxContentScope.INSTANCE;
            content.render(boxScope, composer, contentFlags);
            // Closes only the inner box; the label and badge below are still children of the outer
            // top-start box, so they overlay the content rather than following it.
            composer.end(true);
            // Centers the label within the outer box using the box scope's align, then pads it on
            // both horizontal and vertical sides with the same labelPadding value and a trailing
            // mask of 0.
            UiModifier aligned = boxScope.align(modifier, UiConstants.center);
            float labelPadding = Dimens.labelPadding;
            UiModifier paddedLabel = ComposeSupport.symmetricPadding(aligned, labelPadding, labelPadding, 0);
            paddedLabel.getClass();
            // The label text gets a semantics block from ModifierAction variant 27, the captured
            // style in the scope slot, and the remaining fixed arguments and bit masks expected by
            // SettingsWidgets.labelText.
            SettingsWidgets.labelText(label, ModifierUtils.semantics(paddedLabel, false, new ModifierAction(27)), labelStyle, null, 2, false, 1, 0, composer, 1597440, 936);
            // The event badge receives the emitter from the callback slot and no playback node,
            // unlike kind 7 which passes one.
            PlayerOverlays.eventBadge(events, null, composer, 54, 2);
            composer.end(true);
        } else {
            composer.skipToGroupEnd();
        }
        return UnitResult.INSTANCE;
    }

    /**
     * Kind 9: chooses which player option panel to show from the string in the state slot and
     * passes it the controller, the player UI state, a dismiss callback and a panel host. Each
     * panel receives only the subset of those it needs; enhancement, more, subtitle-style and
     * danmaku-episodes get no dismiss callback, and subtitle-search, skip, danmaku and
     * danmaku-search also get the panel host.
     */
    private final Object renderOptionPanel(Object receiver, Object composerArg, Object flagsArg) {
        String panel = (String) this.state;
        PlaybackController controller = (PlaybackController) this.handler;
        PlayerUiState playbackState = (PlayerUiState) this.owner;
        Supplier2 onDismiss = (Supplier2) this.callback;
        PanelInputs panelHost = (PanelInputs) scope;
        ComposeScope columnScope = (ComposeScope) receiver;
        ComposerImpl composer = (ComposerImpl) composerArg;
        int flags = (Integer) flagsArg;
        columnScope.getClass();
        // The panel string must be non-null, since a Java switch on a null String throws
        // NullPointerException before any case is tested.
        if (composer.shouldExecute(flags & 1, (flags & 0x11) != 16)) {
            switch (panel) {
                case "subtitle":
                    // Each case opens its own replace group with a distinct key and closes it with
                    // end(false). When the panel name changes, the composer can then drop the old
                    // panel's slots instead of trying to reuse them for a different panel.
                    composer.startReplaceGroup(-907887640);
                    PlayerPanelsKt.subtitlePanel(controller, playbackState, onDismiss, composer, 72);
                    composer.end(false);
                    break;
                case "sources":
                    composer.startReplaceGroup(-907880473);
                    PlayerPanelsKt.sourcesPanel(controller, playbackState, onDismiss, composer, 72);
                    composer.end(false);
                    break;
                case "aspect":
                    composer.startReplaceGroup(-907873889);
                    PlayerPanelsKt.aspectPanel(controller, onDismiss, composer, 8);
                    composer.end(false);
                    break;
                case "enhancement":
                    composer.startReplaceGroup(-907866846);
                    PlayerPanelsKt.enhancementPanel(controller, playbackState, composer, 72);
                    composer.end(false);
                    break;
                case "kernel":
                    composer.startReplaceGroup(-907855002);
                    PlayerPanelsKt.kernelPanel(controller, playbackState, onDismiss, composer, 72);
                    composer.end(false);
                    break;
                case "subtitle-search":
                    composer.startReplaceGroup(-907885075);
                    // The subtitle-search panel gets the panel host instead of a dismiss callback.
                    PlayerPanelsKt.subtitleSearchPanel(controller, playbackState, panelHost, composer, 72);
                    composer.end(false);
                    break;
                case "routes":
                    composer.startReplaceGroup(-907878234);
                    PlayerPanelsKt.routesPanel(controller, playbackState, onDismiss, composer, 72);
                    composer.end(false);
                    break;
                case "subtitle-ai":
                    composer.startReplaceGroup(-907869334);
                    PlayerPanelsKt.aiLanguagePanel(controller, playbackState, onDismiss, composer, 72);
                    composer.end(false);
                    break;
                case "more":
                    composer.startReplaceGroup(-907891717);
                    PlayerPanelsKt.morePanel(controller, playbackState, composer, 72);
                    composer.end(false);
                    break;
                case "skip":
                    composer.startReplaceGroup(-907857396);
                    // The skip panel is the only one here that receives both the panel host and
                    // the dismiss callback.
                    PlayerPanelsKt.skipPanel(controller, playbackState, panelHost, onDismiss, composer, 72);
                    composer.end(false);
                    break;
                case "audio":
                    composer.startReplaceGroup(-907889883);
                    PlayerPanelsKt.audioPanel(controller, playbackState, onDismiss, composer, 72);
                    composer.end(false);
                    break;
                case "speed":
                    composer.startReplaceGroup(-907876059);
                    PlayerPanelsKt.speedPanel(controller, playbackState, onDismiss, composer, 72);
                    composer.end(false);
                    break;
                case "video":
                    composer.startReplaceGroup(-907882683);
                    PlayerPanelsKt.videoPanel(controller, playbackState, onDismiss, composer, 72);
                    composer.end(false);
                    break;
                case "subtitle-style":
                    composer.startReplaceGroup(-907871644);
                    PlayerPanelsKt.subtitleStylePanel(controller, playbackState, composer, 72);
                    composer.end(false);
                    break;
                case "danmaku":
                    composer.startReplaceGroup(-907864730);
                    PlayerPanelsKt.danmakuSection(controller, playbackState, panelHost, composer, 72);
                    composer.end(false);
                    break;
                case "danmaku-search":
                    composer.startReplaceGroup(-907862260);
                    PlayerPanelsKt.danmakuSearchSection(controller, playbackState, panelHost, composer, 72);
                    composer.end(false);
                    break;
                case "danmaku-episodes":
                    composer.startReplaceGroup(-907859546);
                    PlayerPanelsKt.danmakuEpisodesSection(controller, playbackState, composer, 72);
                    composer.end(false);
                    break;
                // Any unknown panel name, including an empty string, falls here and shows a
                // localized "No options available" note instead of a panel.
                default:
                    composer.startReplaceGroup(-907852907);
                    PlayerPanelsKt.panelNote(LocalizedStrings.stringResource("\u6682\u65e0\u53ef\u7528\u9009\u9879", "No options available", composer), composer, 0);
                    composer.end(false);
                    break;
            }
        } else {
            composer.skipToGroupEnd();
        }
        return UnitResult.INSTANCE;
    }

    /**
     * Kind 10: fills the remaining column height (weight 1, not filling when measured unbounded)
     * with a scrolling column whose body is a kind 7 ComposeScreenLambda over the captured
     * entries, owner value, select callback and selection holder. The column scope comes from the
     * state slot, not from the receiver.
     */
    private final Object renderLogList(Object receiver, Object composerArg, Object flagsArg) {
        ComposeScope columnScope = (ComposeScope) this.state;
        ArrayList entries = (ArrayList) this.handler;
        Callback onSelect = (Callback) this.callback;
        MutableValueHolder selection = (MutableValueHolder) scope;
        // The focus group's content (ScreenLambda2 kind 13) gets the group's registry.
        qe2 sectionScope = (qe2) receiver;
        UiComposer composer = (UiComposer) composerArg;
        int flags = (Integer) flagsArg;
        // The section scope is only null-checked here; the inner lambda is built from captured
        // values, not from this receiver.
        sectionScope.getClass();
        if (composer.shouldExecute(flags & 1, (flags & 0x11) != 16)) {
            CommonViews.scrollColumn(columnScope.weight(BaseModifier.INSTANCE, 1f, false), null, ComposableLambdas.lambda(-160363001, new ComposeScreenLambda(entries, this.owner, onSelect, selection, 7), composer), composer, 384, 2);
        } else {
            composer.skipToGroupEnd();
        }
        return UnitResult.INSTANCE;
    }

    /**
     * Kind 11: a row holding an Apply button and a Cancel button. Apply runs an ApplyAction built
     * from two per-value callbacks, the cancel callback and two holders; Cancel calls the captured
     * cancel callback directly.
     */
    private final Object renderApplyCancel(Object receiver, Object composerArg, Object flagsArg) {
        MutableValueHolder first = (MutableValueHolder) scope;
        MutableValueHolder second = (MutableValueHolder) this.state;
        Callback onApplyFirst = (Callback) this.handler;
        Callback onApplySecond = (Callback) this.owner;
        Supplier2 onCancel = (Supplier2) this.callback;
        ComposeScope rowScope = (ComposeScope) receiver;
        UiComposer composer = (UiComposer) composerArg;
        int flags = (Integer) flagsArg;
        rowScope.getClass();
        if (composer.shouldExecute(flags & 1, (flags & 0x11) != 16)) {
            SharedFlowBase stringsLocal = LocalizedStrings.localeKey;
            String applyLabel = LocalizedStrings.stringResource("\u5e94\u7528", "Apply", composer);
            // Uses a non-short-circuit OR so changed() is called for every input on every pass;
            // the composer's change tracking depends on each of those calls being made in the same
            // order.
            boolean changed = composer.changed(first) | composer.changed(second) | composer.changed(onApplyFirst) | composer.changed(onApplySecond) | composer.changed(onCancel);
            Object onApply = composer.rememberedValue();
            if (changed || onApply == ComposerEmptyValue.VALUE) {
                // Rebuilt whenever any of the five inputs changed, so the Apply handler never
                // holds stale holders or callbacks after a recomposition with new ones.
                onApply = new ApplyAction(onApplyFirst, onApplySecond, onCancel, first, second);
                composer.updateRememberedValue(onApply);
            }
            Supplier2 applyAction = (Supplier2) onApply;
            BaseModifier modifier = BaseModifier.INSTANCE;
            // Each button gets its own focus key, "apply" or "cancel", so focus can be restored to
            // the same button by name. The two calls differ in the fifth boolean and in the
            // trailing bit masks.
            ActionButton.button(applyLabel, applyAction, FocusGroups.focusKey(modifier, "apply", null, composer, 54, 2), false, true, null, null, composer, 24576, 104);
            ActionButton.button(LocalizedStrings.stringResource("\u53d6\u6d88", "Cancel", composer), onCancel, FocusGroups.focusKey(modifier, "cancel", null, composer, 54, 2), false, false, null, null,
                    composer, 0, 120);
        } else {
            composer.skipToGroupEnd();
        }
        return UnitResult.INSTANCE;
    }

    /**
     * Kind 12: a scrolling column that fills the column scope held in the state slot, showing a
     * MatchOptionsRenderer (variant 0) for the media server resource, using the connection view
     * model, select callback and selection holder.
     */
    private final Object renderDialogHost(Object receiver, Object composerArg, Object flagsArg) {
        ComposeScope columnScope = (ComposeScope) this.state;
        MediaServerResource resource = (MediaServerResource) this.handler;
        ConnectionViewModel viewModel = (ConnectionViewModel) this.owner;
        MutableValueHolder selection = (MutableValueHolder) this.callback;
        Callback onSelect = (Callback) scope;
        FocusRegistry sectionScope = (FocusRegistry) receiver;
        UiComposer composer = (UiComposer) composerArg;
        int flags = (Integer) flagsArg;
        sectionScope.getClass();
        if (composer.shouldExecute(flags & 1, (flags & 0x11) != 16)) {
            // fillModifier is applied through the captured column scope, so the list fills that
            // parent column rather than the receiver section scope.
            CommonViews.scrollColumn(ComposeScope.fillModifier(columnScope, BaseModifier.INSTANCE), null, CommonUtilsKt.composableLambda(-1047111167, new MatchOptionsRenderer(resource, viewModel, onSelect, selection, 0), composer), composer, 384, 2);
        } else {
            composer.skipToGroupEnd();
        }
        return UnitResult.INSTANCE;
    }

    /**
     * Kind 13: wraps the TMDB configuration form in a focus group named "tmdb-config" with initial
     * key "api". Its content is a kind 14 ComposeBlock2 that receives the real column scope as its
     * state slot.
     */
    private final Object renderTmdbConfig(Object receiver, Object composerArg, Object flagsArg) {
        FocusAnchor anchor = (FocusAnchor) this.state;
        SettingsBundle settings = (SettingsBundle) this.handler;
        ValueState apiState = (ValueState) this.owner;
        PlayerViewModel2 viewModel = (PlayerViewModel2) scope;
        Supplier2 onClose = (Supplier2) this.callback;
        ComposeScope columnScope = (ComposeScope) receiver;
        UiComposer composer = (UiComposer) composerArg;
        int flags = (Integer) flagsArg;
        columnScope.getClass();
        // If the caller left bits 1 and 2 of flags clear, fills them from the composer: 4 when the
        // receiver scope changed, 2 when it did not. The check on the next line then uses mask
        // 0x13 against 18, so a changed receiver forces the body to run.
        if ((flags & 6) == 0) {
            flags |= composer.changed(columnScope) ? 4 : 2;
        }
        if (composer.shouldExecute(flags & 1, (flags & 0x13) != 18)) {
            // Builds the kind 14 block with the Object-slot constructor: state is the column
            // scope, handler the settings, owner the API state, scope the view model and callback
            // the close action. renderInstallDialog reads them back in that arrangement.
            FocusGroups.focusGroup("tmdb-config", anchor, "api", false, ComposableLambdas.lambda(1882257107, new ComposeBlock2(columnScope, settings, apiState, viewModel, onClose, 14), composer), composer, 25030, 8);
        } else {
            composer.skipToGroupEnd();
        }
        return UnitResult.INSTANCE;
    }

    /**
     * Kind 14: keeps three editable holders seeded from the settings, shows them in a section card
     * filling the column, and puts a kind 15 Save/Close footer below it.
     */
    private final Object renderInstallDialog(Object receiver, Object composerArg, Object flagsArg) {
        ComposeScope columnScope = (ComposeScope) this.state;
        SettingsBundle settings = (SettingsBundle) this.handler;
        ValueState apiState = (ValueState) this.owner;
        PlayerViewModel2 viewModel = (PlayerViewModel2) scope;
        Supplier2 onClose = (Supplier2) this.callback;
        ComposeScope sectionScope = (ComposeScope) receiver;
        UiComposer composer = (UiComposer) composerArg;
        int flags = (Integer) flagsArg;
        sectionScope.getClass();
        if (composer.shouldExecute(flags & 1, (flags & 0x11) != 16)) {
            // The three holders are remembered without keys, so they take the settings values only
            // on first composition. Later changes to settings do not overwrite what the user has
            // typed. The three rememberedValue reads are positional; reordering or inserting one
            // would hand a holder to the wrong field.
            Object firstHolder = composer.rememberedValue();
            EmptyMarker empty = ComposerEmptyValue.VALUE;
            if (firstHolder == empty) {
                // Seeds the first holder from tmdbApiBaseUrl, the second from tmdbApiToken and the
                // third from tmdbImageBaseUrl.
                firstHolder = MutableValueHoldersKt.MutableValueHolder(settings.tmdbApiBaseUrl);
                composer.updateRememberedValue(firstHolder);
            }
            MutableValueHolder firstState = (MutableValueHolder) firstHolder;
            Object secondHolder = composer.rememberedValue();
            if (secondHolder == empty) {
                secondHolder = MutableValueHoldersKt.MutableValueHolder(settings.tmdbApiToken);
                composer.updateRememberedValue(secondHolder);
            }
            MutableValueHolder secondState = (MutableValueHolder) secondHolder;
            Object thirdHolder = composer.rememberedValue();
            if (thirdHolder == empty) {
                thirdHolder = MutableValueHoldersKt.MutableValueHolder(settings.tmdbImageBaseUrl);
                composer.updateRememberedValue(thirdHolder);
            }
            MutableValueHolder thirdState = (MutableValueHolder) thirdHolder;
            // Form content is ConfigFieldsContent variant 1 over the three holders and the
            // captured API state.
            LayoutViews.sectionCard(ComposeScope.fillModifier(columnScope, BaseModifier.INSTANCE), null, ComposableLambdas.lambda(-58909554, new ConfigFieldsContent(firstState, secondState, thirdState, apiState, 1), composer), composer, 384, 2);
            // The footer is a kind 15 block built with the dedicated constructor, so
            // renderSaveClose gets the same holder objects the form edits.
            LayoutViews.footerBar(ComposableLambdas.lambda(-1375344255, new ComposeBlock2(viewModel, onClose, firstState, secondState, thirdState), composer), composer, 6);
        } else {
            composer.skipToGroupEnd();
        }
        return UnitResult.INSTANCE;
    }

    /**
     * Kind 15: a footer row with Save and Close buttons. Save runs a SaveAction over the view
     * model and the three form holders; Close calls the captured close callback.
     */
    private final Object renderSaveClose(Object receiver, Object composerArg, Object flagsArg) {
        PlayerViewModel2 viewModel = (PlayerViewModel2) this.state;
        Supplier2 onClose = (Supplier2) this.callback;
        MutableValueHolder firstState = (MutableValueHolder) scope;
        MutableValueHolder secondState = (MutableValueHolder) this.handler;
        MutableValueHolder thirdState = (MutableValueHolder) this.owner;
        ComposeScope rowScope = (ComposeScope) receiver;
        UiComposer composer = (UiComposer) composerArg;
        int flags = (Integer) flagsArg;
        rowScope.getClass();
        if (composer.shouldExecute(flags & 1, (flags & 0x11) != 16)) {
            SharedFlowBase stringsLocal = LocalizedStrings.localeKey;
            String saveLabel = LocalizedStrings.stringResource("\u4fdd\u5b58", "Save", composer);
            // The Save handler is re-created only when the view model instance changes. The
            // holders come from unkeyed remember calls in kind 14, so they stay the same objects
            // for the life of that group and need no change check here.
            boolean viewModelChanged = composer.changedInstance(viewModel);
            Object onSave = composer.rememberedValue();
            if (viewModelChanged || onSave == ComposerEmptyValue.VALUE) {
                // SaveAction variant 21 captures the view model and the three holders in form
                // order: base URL, token, then image base URL.
                SaveAction saveAction = new SaveAction(viewModel, firstState, (Object) secondState, (Object) thirdState, 21);
                composer.updateRememberedValue(saveAction);
                onSave = saveAction;
            }
            Supplier2 saveCallback = (Supplier2) onSave;
            BaseModifier modifier = BaseModifier.INSTANCE;
            // Save and Close get the focus keys "save" and "close"; as in kind 11, the first
            // button differs from the second in the fifth boolean and the trailing masks.
            ActionButton.button(saveLabel, saveCallback, FocusGroups.focusKey(modifier, "save", null, composer, 54, 2), false, true, null, null, composer, 24576, 104);
            ActionButton.button(LocalizedStrings.stringResource("\u5173\u95ed", "Close", composer), onClose, FocusGroups.focusKey(modifier, "close", null, composer, 54, 2), false, false, null, null,
                    composer, 0, 120);
        } else {
            composer.skipToGroupEnd();
        }
        return UnitResult.INSTANCE;
    }

    /**
     * Dispatches on kind. Kinds 0 to 4, 7 and the default are rendered inline, and kinds 5, 6 and
     * 8 to 15 go to the private render methods. The locals read just below are shared across
     * branches so each branch can cast the slot it needs; changedFlag and defaultExecute are used
     * only by kind 4.
     */
    @Override
    public final Object invoke(Object receiver, Object composerArg, Object flagsArg) {
        int kind = this.kind;
        NodeConstructor constructor = LayoutNodeFactory.CONSTRUCTOR;
        EmptyMarker empty = ComposerEmptyValue.VALUE;
        BaseModifier modifier = BaseModifier.INSTANCE;
        int changedFlag = 4;
        Unit unit = UnitResult.INSTANCE;
        boolean defaultExecute = false;
        Object callbackValue = this.callback;
        Object ownerValue = this.owner;
        Object handlerValue = this.handler;
        Object stateValue = this.state;
        Object scopeValue = scope;
        switch (kind) {
            // Kind 0: the component install form. A row holds an intro column (logo, title,
            // description, phone hint) and a form column (input card, install progress, actions
            // row). The install state holder is read three times so that progress and busy flags
            // reflect its current value.
            case 0: {
                ComponentPreview pending = (ComponentPreview) stateValue;
                aw5 finisher = (aw5) handlerValue;
                ComponentInstallHolder installer = (ComponentInstallHolder) ownerValue;
                MutableValueHolder installState = (MutableValueHolder) scopeValue;
                Supplier2 onDismiss = (Supplier2) callbackValue;
                ComposeScope columnScope = (ComposeScope) receiver;
                UiComposer composer = (UiComposer) composerArg;
                int flags = (Integer) flagsArg;
                columnScope.getClass();
                // Same receiver check as kind 13: bits 1 and 2 come from whether the column scope
                // changed when the caller did not supply them, and the 0x13 against 18 test lets a
                // changed scope force a rerun.
                if ((flags & 6) == 0) {
                    flags |= composer.changed(columnScope) ? 4 : 2;
                }
                if (composer.shouldExecute(flags & 1, (flags & 0x13) != 18)) {
                    UiModifier rowModifier = ComposeScope.fillModifier(columnScope, modifier);
                    float screenPadding = Dimens.screenPadding;
                    // Row children are spaced 20 units apart with ArrangementAlignment variant 27
                    // and centered vertically; the row fills the receiver column through
                    // fillModifier.
                    RowPolicy rowPolicy = RowLayout.measurePolicy(new SpacedArrangement(20.0F, true, new ArrangementAlignment(27)), UiConstants.centerVertically, composer, 0);
                    int keyHash = Long.hashCode(composer.compoundKeyHash);
                    LocalsMap locals = composer.currentCompositionLocalMap();
                    UiModifier rowMaterialized = ModifierMaterializer.materialize(composer, rowModifier);
                    UiNodeFactory.companion.getClass();
                    composer.startReusableNode();
                    if (composer.inserting) {
                        composer.createNode(constructor);
                    } else {
                        composer.useNode();
                    }
                    NodeSetter setPolicy = UiConstants.setMeasurePolicy;
                    ComposeUtils.updateNode(setPolicy, composer, rowPolicy);
                    NodeSetter setLocals = UiConstants.setCompositionLocals;
                    ComposeUtils.updateNode(setLocals, composer, locals);
                    Integer keyHashValue = keyHash;
                    NodeSetter setKeyHash = UiConstants.setCompositeKeyHash;
                    ComposeUtils.updateNode(setKeyHash, composer, keyHashValue);
                    ComposeUtils.markNodeUpdated(composer);
                    NodeSetter setModifier = UiConstants.setModifier;
                    ComposeUtils.updateNode(setModifier, composer, rowMaterialized);
                    // Intro column with 4 units of padding and children spaced by itemSpacing,
                    // aligned to the start edge.
                    UiModifier introModifier = SizeModifiers.padded(modifier, 4.0F);
                    float itemSpacing = Dimens.itemSpacing;
                    SpacedArrangement introArrangement = new SpacedArrangement(itemSpacing, true, new ArrangementAlignment(27));
                    HorizontalAlignment start = UiConstants.start;
                    ColumnPolicy introPolicy = ColumnLayout.measurePolicy(introArrangement, start, composer, 0);
                    int introKeyHash = Long.hashCode(composer.compoundKeyHash);
                    LocalsMap introLocals = composer.currentCompositionLocalMap();
                    UiModifier introMaterialized = ModifierMaterializer.materialize(composer, introModifier);
                    composer.startReusableNode();
                    if (composer.inserting) {
                        composer.createNode(constructor);
                    } else {
                        composer.useNode();
                    }
                    ComposeUtils.updateNode(setPolicy, composer, introPolicy);
                    ComposeUtils.updateNode(setLocals, composer, introLocals);
                    NodeUpdates.setKeyHash(introKeyHash, composer, setKeyHash, composer);
                    ComposeUtils.updateNode(setModifier, composer, introMaterialized);
                    CommonViews.logo(null, SizeModifiers.size(modifier, Dimens.iconSize), null, null, composer, 6, 12);
                    SharedFlowBase stringsLocal = LocalizedStrings.localeKey;
                    String title = LocalizedStrings.stringResource("\u6dfb\u52a0\u7ec4\u4ef6", "Add component", composer);
                    SharedFlowBase typographyLocal = TypographyLocals.LOCAL;
                    // Title uses the typography title style read from the composition local; the
                    // two following texts use the body style, the last one in the secondary text
                    // color.
                    TextViews.text(title, null, 0L, 0L, 0L, null, 0L, 0, false, 0, 0, null, ((Typography) composer.consume(typographyLocal)).title, composer, 0, 0, 65534);
                    TextViews.text(LocalizedStrings.stringResource("\u8f93\u5165\u7ec4\u4ef6\u811a\u672c\u6216\u7ec4\u4ef6\u76ee\u5f55\u7684\u5730\u5740\uff0c\u9884\u89c8\u540e\u5b89\u88c5\u3002",
                            "Enter the address of a component script or catalog, preview it, then install.", composer),
                            null, 0L, 0L, 0L, null, 0L, 0, false, 0, 0, null, ((Typography) composer.consume(typographyLocal)).body, composer, 0, 0, 65534);
                    String phoneHint = LocalizedStrings.stringResource("\u4e5f\u53ef\u5728\u8d44\u6e90\u7ba1\u7406\u4e2d\u6253\u5f00\u624b\u673a\u52a9\u624b\uff0c\u626b\u7801\u540e\u7528\u624b\u673a\u63d0\u4ea4\u5730\u5740\u6216\u4e0a\u4f20 .js \u6587\u4ef6\u3002",
                            "Open the phone assistant in Resources and scan to submit an address or upload a .js file from your phone.",
                            composer);
                    aq6 bodyStyle = ((Typography) composer.consume(typographyLocal)).body;
                    TextViews.text(phoneHint, null, ((ColorScheme) composer.consume(ThemeLocals.LOCAL_COLORS)).secondaryText(), 0L, 0L, null, 0L, 0, false, 0, 0, null, bodyStyle, composer, 0, 0,
                            65530);
                    // Closes the intro column before the form column opens, making both columns
                    // siblings in the row.
                    composer.end(true);
                    UiModifier formModifier = SizeModifiers.padded(modifier, 8.0F);
                    ColumnPolicy formPolicy = ColumnLayout.measurePolicy(new SpacedArrangement(itemSpacing, true, new ArrangementAlignment(27)), start, composer, 0);
                    int formKeyHash = Long.hashCode(composer.compoundKeyHash);
                    LocalsMap formLocals = composer.currentCompositionLocalMap();
                    UiModifier formMaterialized = ModifierMaterializer.materialize(composer, formModifier);
                    composer.startReusableNode();
                    if (composer.inserting) {
                        composer.createNode(constructor);
                    } else {
                        composer.useNode();
                    }
                    ComposeUtils.updateNode(setPolicy, composer, formPolicy);
                    ComposeUtils.updateNode(setLocals, composer, formLocals);
                    NodeUpdates.setKeyHash(formKeyHash, composer, setKeyHash, composer);
                    ComposeUtils.updateNode(setModifier, composer, formMaterialized);
                    // The input card's content is a ComposeBlock variant 0 over the finisher,
                    // installer, pending preview and install state, so input handling lives
                    // outside this class.
                    ComposeUtils.componentInputCard(ComposableLambdas.lambda(-1372936293, new ComposeBlock(finisher, installer, pending, installState, 0), composer), composer, 6);
                    // Progress is read as a pair: first is the done count and second the total.
                    Pair2 progress = ((ComponentInstallState) installState.getValue()).progress;
                    // A determinate progress row is shown only while busy with a progress pair.
                    // The fraction is done divided by total when total is positive; for example
                    // done 3 and total 4 give 0.75. When total is 0 the fraction is null, which
                    // avoids dividing by zero.
                    if (((ComponentInstallState) installState.getValue()).busy && progress != null) {
                        Object[] formatArgs = new Object[2];
                        Object done = formatArgs[0] = progress.first;
                        Object total = formatArgs[1] = progress.second;
                        composer.startReplaceGroup(-753617570);
                        String progressText = LocalizedStrings.formattedStringResource("\u6b63\u5728\u5b89\u88c5 {0} / {1}", "Installing {0} / {1}",
                                Arrays.copyOf(formatArgs, 2), composer);
                        FillModifier fillWidth = SizeModifiers.FILL_WIDTH;
                        Number totalCount = (Number) total;
                        ProgressViews.progressRow(progressText, fillWidth,
                                totalCount.intValue() > 0
                                ? Float.valueOf(((Number) done).intValue() / totalCount.floatValue()) : null, composer, 48, 0);
                        composer.end(false);
                    } else {
                        // Busy without a progress pair but with a pending preview shows a row
                        // labelled "Installing…" with a null fraction. Otherwise an empty group is
                        // opened; the single end(false) below closes whichever group was opened.
                        if (((ComponentInstallState) installState.getValue()).busy && pending != null) {
                            composer.startReplaceGroup(-753608359);
                            ProgressViews.progressRow(LocalizedStrings.stringResource("\u6b63\u5728\u5b89\u88c5\u2026", "Installing\u2026", composer), SizeModifiers.FILL_WIDTH, null, composer,
                                    48, 4);
                        } else {
                            composer.startReplaceGroup(-1886958260);
                        }
                        composer.end(false);
                    }
                    // Actions row content is a ComposeScreenLambda variant 17 over the pending
                    // preview, installer, dismiss callback and install state.
                    SectionViews.actionsRow(ComposableLambdas.lambda(363576691, new ComposeScreenLambda(pending, installer, onDismiss, installState, 17), composer), composer, 6);
                    // Closes the form column, then the outer row.
                    composer.end(true);
                    composer.end(true);
                } else {
                    composer.skipToGroupEnd();
                }
                return unit;
            }
            // Kind 1: the feedback ticket view. It shows the ticket header and message list, a
            // loading row, or nothing; then a pending or failed notice, a reply field with a log
            // toggle when replying is allowed, a sending row and an error line. The ticket state
            // in the callback slot is read fresh each time it is needed.
            case 1: {
                FeedbackTicket ticket = (FeedbackTicket) stateValue;
                MutableValueHolder message = (MutableValueHolder) scopeValue;
                MutableValueHolder attachLogs = (MutableValueHolder) handlerValue;
                DateFormat formatter = (DateFormat) ownerValue;
                nd6 state = (nd6) callbackValue;
                ComposeScope columnScope = (ComposeScope) receiver;
                UiComposer composer = (UiComposer) composerArg;
                int flags = (Integer) flagsArg;
                columnScope.getClass();
                if (composer.shouldExecute(flags & 1, (flags & 0x11) != 16)) {
                    if (ticket != null) {
                        composer.startReplaceGroup(1051581571);
                        // The header line joins the ID, status and type labels with " · ".
                        // listOfNotNull drops any null label, so a missing piece leaves no doubled
                        // separator.
                        String status = String.join(" \u00b7 ", kotlin.collections.CollectionsKt.listOfNotNull(new String[]{TicketLabels.idLabel(ticket), TicketLabels.statusLabel(ticket.status, composer), TicketLabels.typeLabel(ticket.category, composer)}));
                        SharedFlowBase typographyLocal = TypographyLocals.LOCAL;
                        aq6 bodyStyle = ((Typography) composer.consume(typographyLocal)).body;
                        TextViews.text(status, null, ((ColorScheme) composer.consume(ThemeLocals.LOCAL_COLORS)).secondaryText(), 0L, 0L, null, 0L, 0, false, 0, 0, null, bodyStyle, composer, 0,
                                0, 65530);
                        TextViews.text(ticket.displayTitle(), null, 0L, 0L, 0L, null, 0L, 0, false, 0, 0, null, ((Typography) composer.consume(typographyLocal)).headline, composer, 0, 0,
                                65534);
                        // Walks the messages by position. index counts items and is checked
                        // against overflow before each use, which is the pattern used for indexed
                        // iteration over a collection.
                        ArrayList messages = ticket.messages;
                        int size = messages.size();
                        int index = 0;
                        int position = 0;
                        while (position < size) {
                            Object item = messages.get(position);
                            position++;
                            int nextIndex = index + 1;
                            if (index < 0) {
                                CollectionErrors.throwIndexOverflow();
                                throw null;
                            }
                            FeedbackMessage entry = (FeedbackMessage) item;
                            String author;
                            // Author text is "Developer" for messages from the developer and "You"
                            // otherwise, each in its own replace group.
                            if (entry.fromDeveloper) {
                                composer.startReplaceGroup(771864981);
                                SharedFlowBase stringsLocal = LocalizedStrings.localeKey;
                                author = LocalizedStrings.stringResource("\u5f00\u53d1\u8005", "Developer", composer);
                                composer.end(false);
                            } else {
                                composer.startReplaceGroup(771865869);
                                SharedFlowBase stringsLocal = LocalizedStrings.localeKey;
                                author = LocalizedStrings.stringResource("\u6211", "You", composer);
                                composer.end(false);
                            }
                            // Message timestamps are epoch milliseconds formatted with the
                            // captured DateFormat.
                            String formatted = formatter.format(new Date(entry.timestamp));
                            int attachments = entry.attachmentCount;
                            Number attachmentNumber = attachments;
                            // A count of 0 or less gives no attachment text. A count of 3, for
                            // example, becomes "{0} attachments" filled with 3.
                            if (attachments <= 0) {
                                attachmentNumber = null;
                            }
                            String count;
                            if (attachmentNumber == null) {
                                composer.startReplaceGroup(-1841792266);
                                composer.end(false);
                                count = null;
                            } else {
                                composer.startReplaceGroup(-1841792265);
                                count = LocalizedStrings.formattedStringResource("{0} \u4e2a\u9644\u4ef6", "{0} attachments",
                                        Arrays.copyOf(new Object[]{Integer.valueOf(attachmentNumber.intValue())}, 1), composer);
                                composer.end(false);
                            }
                            // Summary joins author, formatted time and optional attachment text
                            // with " · ", skipping the attachment part when it is null.
                            String summary = String.join(" \u00b7 ", kotlin.collections.CollectionsKt.listOfNotNull(new String[]{author, formatted, count}));
                            // The card's click handler is a remembered no-op created once. It sits
                            // inside the loop, so each message consumes its own remembered slot in
                            // list order.
                            Object onClick = composer.rememberedValue();
                            if (onClick == empty) {
                                onClick = (Supplier2) () -> Unit.INSTANCE;
                                composer.updateRememberedValue(onClick);
                            }
                            ListCards.card(false, (Supplier2) onClick, ComposableLambdas.lambda(786863487, (SuspendFunction2) (c, ch) -> {
                                SheetHost.text(summary, (Composer) c);
                                return Unit.INSTANCE;
                            }, composer),
                                    FocusGroups.focusKey(SizeModifiers.FILL_WIDTH, "message:" + index, null, composer, 6, 2), false,
                                    ComposableLambdas.lambda(1285165124, new MessageBody(17, entry), composer), null, null, null, null, null, null,
                                    null, composer, 12583350, 0, 130928);
                            index = nextIndex;
                        }
                        composer.end(false);
                    } else if (((FeedbackTicketState) state.getValue()).loading) {
                        composer.startReplaceGroup(1052814782);
                        SharedFlowBase stringsLocal = LocalizedStrings.localeKey;
                        ProgressViews.loadingRow(LocalizedStrings.stringResource("\u6b63\u5728\u8bfb\u53d6\u5de5\u5355\u2026", "Loading the ticket\u2026", composer),
                                null, composer, 0);
                        composer.end(false);
                    } else {
                        composer.startReplaceGroup(1052911843);
                        composer.end(false);
                    }
                    IssueState failed = IssueState.FAILED;
                    IssueState pending = IssueState.PENDING;
                    if (ticket != null) {
                        IssueState ticketStatus = ticket.status;
                        // A notice is shown only for a pending or failed ticket: pending says the
                        // ticket is still being created, failed asks the user to submit again.
                        if (ticketStatus == pending || ticketStatus == failed) {
                            composer.startReplaceGroup(1053016592);
                            String notice;
                            if (ticketStatus == pending) {
                                composer.startReplaceGroup(1003800915);
                                SharedFlowBase stringsLocal = LocalizedStrings.localeKey;
                                notice = LocalizedStrings.stringResource("\u5de5\u5355\u6b63\u5728\u521b\u5efa\uff0c\u7a0d\u540e\u5373\u53ef\u67e5\u770b\u4e0e\u56de\u590d",
                                        "Your ticket is being created. Check back shortly to reply.", composer);
                                composer.end(false);
                            } else {
                                composer.startReplaceGroup(1003804684);
                                SharedFlowBase stringsLocal = LocalizedStrings.localeKey;
                                notice = LocalizedStrings.stringResource("\u5de5\u5355\u521b\u5efa\u5931\u8d25\uff0c\u8bf7\u91cd\u65b0\u63d0\u4ea4",
                                        "We couldn't create this ticket. Please submit it again.", composer);
                                composer.end(false);
                            }
                            aq6 bodyStyle = ((Typography) composer.consume(TypographyLocals.LOCAL)).body;
                            TextViews.text(notice, null, ((ColorScheme) composer.consume(ThemeLocals.LOCAL_COLORS)).secondaryText(), 0L, 0L, null, 0L, 0, false, 0, 0, null, bodyStyle, composer,
                                    0, 0, 65530);
                            composer.end(false);
                        } else {
                            composer.startReplaceGroup(1053394947);
                            composer.end(false);
                        }
                    } else {
                        composer.startReplaceGroup(1053394947);
                        composer.end(false);
                    }
                    IssueState replyStatus;
                    // The reply form needs an unexpired state, a loaded ticket and a status that
                    // is neither pending nor failed, so it never appears alongside the notice
                    // above.
                    if (!((FeedbackTicketState) state.getValue()).expired && ticket != null && (replyStatus = ticket.status) != pending && replyStatus != failed) {
                        composer.startReplaceGroup(1053533455);
                        SharedFlowBase stringsLocal = LocalizedStrings.localeKey;
                        String label = LocalizedStrings.stringResource("\u8865\u5145\u8bf4\u660e", "Add details", composer);
                        String value = (String) message.getValue();
                        BaseModifier baseModifier = BaseModifier.INSTANCE;
                        UiModifier replyModifier = FocusGroups.focusKey(baseModifier, "ticket-reply", null, composer, 54, 2);
                        // The text field and the log toggle are both disabled while a send is in
                        // progress.
                        boolean enabled = !((FeedbackTicketState) state.getValue()).sending;
                        boolean messageChanged = composer.changed(message);
                        Object onMessageChange = composer.rememberedValue();
                        if (messageChanged || onMessageChange == empty) {
                            // Text changes go through a remembered StateSetter variant 4 that
                            // writes into the message holder; it is rebuilt only if that holder
                            // changes.
                            onMessageChange = new StateSetter(message, 4);
                            composer.updateRememberedValue(onMessageChange);
                        }
                        ActionButton.textField(label, value, (Callback) onMessageChange, replyModifier, false, false, enabled, false, null, null, composer, 12582912, 816);
                        String attachLabel = LocalizedStrings.stringResource("\u9644\u5e26\u6700\u65b0\u65e5\u5fd7", "Attach the latest logs", composer);
                        boolean attach = (Boolean) attachLogs.getValue();
                        boolean attachChanged = composer.changed(attachLogs);
                        Object onAttachChange = composer.rememberedValue();
                        if (attachChanged || onAttachChange == empty) {
                            // Toggle changes go through StateSetter variant 5 over the attach-logs
                            // holder, remembered in the same way.
                            onAttachChange = new StateSetter(attachLogs, 5);
                            composer.updateRememberedValue(onAttachChange);
                        }
                        SettingsWidgets.toggleRow(attachLabel, attach, (Callback) onAttachChange, FocusGroups.focusKey(baseModifier, "ticket-logs", null, composer, 54, 2), null, false,
                                !((FeedbackTicketState) state.getValue()).sending, composer, 0, 48);
                        composer.end(false);
                    } else {
                        composer.startReplaceGroup(1053952451);
                        composer.end(false);
                    }
                    // Shows a "Sending…" row while sending, then closes whichever replace group
                    // was opened with the shared end(false) below.
                    if (((FeedbackTicketState) state.getValue()).sending) {
                        composer.startReplaceGroup(1003831303);
                        SharedFlowBase stringsLocal = LocalizedStrings.localeKey;
                        ProgressViews.loadingRow(LocalizedStrings.stringResource("\u6b63\u5728\u53d1\u9001\u2026", "Sending\u2026", composer), null, composer, 0);
                    } else {
                        composer.startReplaceGroup(1054037763);
                    }
                    composer.end(false);
                    // A non-null error string is shown in the error text color; null shows nothing
                    // but still opens and closes a group.
                    String error = ((FeedbackTicketState) state.getValue()).error;
                    if (error == null) {
                        composer.startReplaceGroup(1054080604);
                    } else {
                        composer.startReplaceGroup(1054080605);
                        aq6 bodyStyle = ((Typography) composer.consume(TypographyLocals.LOCAL)).body;
                        TextViews.text(error, null, ((ColorScheme) composer.consume(ThemeLocals.LOCAL_COLORS)).errorText(), 0L, 0L, null, 0L, 0, false, 0, 0, null, bodyStyle, composer, 0,
                                0, 65530);
                    }
                    composer.end(false);
                } else {
                    composer.skipToGroupEnd();
                }
                return unit;
            }
            // Kind 2: a media detail card with a 16:9 poster, title, tags, an actions column, and
            // an optional caption drawn from the scope-slot string or the source description.
            case 2: {
                MediaResult result = (MediaResult) stateValue;
                String subtitle = (String) handlerValue;
                MediaDetails cardMetadata = (MediaDetails) ownerValue;
                String wikipediaBackdrop = (String) scopeValue;
                MediaActionState plotState = (MediaActionState) callbackValue;
                ComposeScope columnScope = (ComposeScope) receiver;
                UiComposer composer = (UiComposer) composerArg;
                int flags = (Integer) flagsArg;
                columnScope.getClass();
                if (composer.shouldExecute(flags & 1, (flags & 0x11) != 16)) {
                    Artwork artwork = result.artwork;
                    String posterLabel = result.posterLabel;
                    FillModifier fillWidth = SizeModifiers.FILL_WIDTH;
                    // The poster fills the width with an aspect ratio of 1.7777778, which is 16
                    // divided by 9.
                    MediaViews.poster(artwork, posterLabel, AspectModifiers.aspectRatio(fillWidth, 1.7777778F, false), null, null, null, composer, 384, 56);
                    String title = result.title;
                    // The title's semantics block (SemanticsBlock variant 4) is remembered without
                    // keys, so one instance is created and reused for the whole life of this
                    // group.
                    Object semanticsAction = composer.rememberedValue();
                    if (semanticsAction == empty) {
                        semanticsAction = new SemanticsBlock(4);
                        composer.updateRememberedValue(semanticsAction);
                    }
                    Modifier2 titleModifier = Semantics.semantics(modifier, false, (Callback) semanticsAction);
                    SharedFlowBase typographyLocal = TypographyLocals.LOCAL;
                    aq6 titleStyle = ((Typography) composer.consume(typographyLocal)).title;
                    SharedFlowBase colorsLocal = ThemeLocals.LOCAL_COLORS;
                    TextViews.text(title, titleModifier, ((ColorScheme) composer.consume(colorsLocal)).primaryText(), 0L, 0L, null, 0L, 0, false, 0, 0, null, titleStyle, composer, 0, 0, 65528);
                    // Tags come from the artwork labels plus the subtitle string and optional card
                    // metadata.
                    LayoutViews.mediaTags(ArtworkInfo.labels(result.artwork), subtitle, cardMetadata, composer, 0);
                    float itemSpacing = Dimens.itemSpacing;
                    // Actions column sits under the tags with itemSpacing top padding (mask 13)
                    // and itemSpacing between children.
                    UiModifier actionsModifier = ComposeSupport.paddingOf(fillWidth, 0.0F, itemSpacing, 0.0F, 0.0F, 13);
                    ColumnPolicy actionsPolicy = ColumnLayout.measurePolicy(new SpacedArrangement(itemSpacing, true, new ArrangementAlignment(27)), UiConstants.start, composer, 0);
                    int keyHash = Long.hashCode(composer.compoundKeyHash);
                    LocalsMap locals = composer.currentCompositionLocalMap();
                    UiModifier actionsMaterialized = ModifierMaterializer.materialize(composer, actionsModifier);
                    UiNodeFactory.companion.getClass();
                    composer.startReusableNode();
                    if (composer.inserting) {
                        composer.createNode(constructor);
                    } else {
                        composer.useNode();
                    }
                    ComposeUtils.updateNode(UiConstants.setMeasurePolicy, composer, actionsPolicy);
                    ComposeUtils.updateNode(UiConstants.setCompositionLocals, composer, locals);
                    Integer keyHashValue = keyHash;
                    ComposeUtils.updateNode(UiConstants.setCompositeKeyHash, composer, keyHashValue);
                    ComposeUtils.markNodeUpdated(composer);
                    ComposeUtils.updateNode(UiConstants.setModifier, composer, actionsMaterialized);
                    LayoutViews.mediaActions(result, cardMetadata, plotState, composer, 512);
                    composer.end(true);
                    // Caption text falls back in order: the scope-slot string, then the metadata's
                    // source description, then nothing. For example, a null scope string with
                    // metadata whose sourceInfo is null leaves the caption out.
                    String toShow = wikipediaBackdrop;
                    if (toShow == null) {
                        if (cardMetadata != null) {
                            SourceInfo sourceInfo = cardMetadata.sourceInfo;
                            if (sourceInfo != null) {
                                toShow = sourceInfo.description;
                            } else {
                                toShow = null;
                            }
                        } else {
                            toShow = null;
                        }
                    }
                    if (toShow == null) {
                        composer.startReplaceGroup(1889692750);
                        composer.end(false);
                    } else {
                        composer.startReplaceGroup(1889692751);
                        aq6 captionStyle = ((Typography) composer.consume(typographyLocal)).caption;
                        // The caption uses the caption style and the error text color.
                        TextViews.text(toShow, null, ((ColorScheme) composer.consume(colorsLocal)).errorText(), 0L, 0L, null, 0L, 0, false, 0, 0, null, captionStyle, composer, 0, 0,
                                65530);
                        composer.end(false);
                    }
                } else {
                    composer.skipToGroupEnd();
                }
                return unit;
            }
            // Kind 3: icon library settings. It shows an add-library input, an Installed section
            // listing each pack, then a Recommended section marking each recommendation as
            // installed or not by matching URLs against installed packs.
            case 3: {
                HeaderController state = (HeaderController) stateValue;
                MutableValueHolder librarySource = (MutableValueHolder) scopeValue;
                MutableValueHolder recommendedPackJson = (MutableValueHolder) handlerValue;
                FlowSource installedPacks = (FlowSource) ownerValue;
                MutableValueHolder packRepository = (MutableValueHolder) callbackValue;
                ComposeScope columnScope = (ComposeScope) receiver;
                UiComposer composer = (UiComposer) composerArg;
                int flags = (Integer) flagsArg;
                columnScope.getClass();
                if (composer.shouldExecute(flags & 1, (flags & 0x11) != 16)) {
                    SharedFlowBase stringsLocal = LocalizedStrings.localeKey;
                    String addLibraryLabel = LocalizedStrings.stringResource("\u6dfb\u52a0\u56fe\u6807\u5e93", "Add icon library", composer);
                    boolean stateChanged = composer.changedInstance(state);
                    Object addAction = composer.rememberedValue();
                    if (stateChanged || addAction == empty) {
                        // IconLibraryAction variant 1 handles adding a library from the source and
                        // recommended-pack holders; it is re-created only when the header
                        // controller instance changes.
                        addAction = new IconLibraryAction(state, librarySource, recommendedPackJson, 1);
                        composer.updateRememberedValue(addAction);
                    }
                    SettingsWidgets.inputRow(addLibraryLabel, (Supplier2) addAction, FocusGroups.focusKey(SizeModifiers.FILL_WIDTH, "add-library", null, composer, 54, 2),
                            LocalizedStrings.stringResource("\u8f93\u5165\u56fe\u6807\u5305 JSON \u5730\u5740", "Enter an icon pack JSON URL",
                            composer), false, false, PlayerOverlays.addLibraryIcon, composer, 1572864, 48);
                    SectionViews.header(LocalizedStrings.stringResource("\u5df2\u5b89\u88c5", "Installed", composer), false, composer, 0, 2);
                    // With no installed packs, a hint points the user to the recommendations or to
                    // adding their own library.
                    if (((List) installedPacks.getValue()).isEmpty()) {
                        composer.startReplaceGroup(-1543867988);
                        String emptyText = LocalizedStrings.stringResource("\u5c1a\u672a\u5b89\u88c5\u56fe\u6807\u5e93\u3002\u53ef\u4ece\u4e0b\u65b9\u63a8\u8350\u9009\u62e9\u5b89\u88c5\uff0c\u6216\u6dfb\u52a0\u81ea\u5df1\u7684\u56fe\u6807\u5e93\u3002",
                                "No libraries installed. Install a recommendation below or add your own library.",
                                composer);
                        aq6 bodyStyle = ((Typography) composer.consume(TypographyLocals.LOCAL)).body;
                        TextViews.text(emptyText, null, ((ColorScheme) composer.consume(ThemeLocals.LOCAL_COLORS)).secondaryText(), 0L, 0L, null, 0L, 0, false, 0, 0, null, bodyStyle, composer, 0,
                                0, 65530);
                        composer.end(false);
                    } else {
                        composer.startReplaceGroup(-1543609479);
                        composer.end(false);
                    }
                    // Wraps the installed-pack loop in one replace group so the list's movable
                    // groups stay together when the empty hint above toggles.
                    composer.startReplaceGroup(-881076697);
                    Iterator iterator = ((List) installedPacks.getValue()).iterator();
                    while (iterator.hasNext()) {
                        Object[] formatArgs = new Object[1];
                        IconPack packItem = (IconPack) iterator.next();
                        // Each installed pack gets a movable group keyed by its id, so reordering
                        // the list moves the rows' remembered state with them instead of shifting
                        // it by position.
                        composer.startMovableGroup(-700002076, packItem.id);
                        String packName = packItem.name;
                        // Subtitle text is the icon count formatted into "{0} icons".
                        formatArgs[0] = packItem.icons.size();
                        String iconCount = LocalizedStrings.formattedStringResource("{0} \u4e2a\u56fe\u6807", "{0} icons", Arrays.copyOf(formatArgs, 1), composer);
                        boolean packChanged = composer.changedInstance(state) | composer.changedInstance(packItem);
                        Object openAction = composer.rememberedValue();
                        if (packChanged || openAction == empty) {
                            // Opening a pack uses IconLibraryAction variant 2 over the controller,
                            // the pack and the repository holder, rebuilt when the controller or
                            // pack instance changes.
                            openAction = new IconLibraryAction(state, packItem, packRepository, 2);
                            composer.updateRememberedValue(openAction);
                        }
                        SettingsWidgets.itemRow(packName, iconCount, (Supplier2) openAction, FocusGroups.focusKey(SizeModifiers.FILL_WIDTH, "pack:" + packItem.id, null, composer, 6, 2), false, false,
                                composer, 0, 48);
                        composer.end(false);
                    }
                    composer.end(false);
                    SectionViews.header(LocalizedStrings.stringResource("\u63a8\u8350\u56fe\u6807\u5e93", "Recommended libraries", composer), false, composer, 0, 2);
                    String recommendationsHint = LocalizedStrings.stringResource("\u4ec5\u63a8\u8350\uff0c\u4e0d\u4f1a\u81ea\u52a8\u5b89\u88c5\u3002\u786e\u8ba4\u540e\u53ef\u67e5\u770b\u5730\u5740\u5e76\u9009\u62e9\u5b89\u88c5\u3002",
                            "Recommendations only. Open one to review its URL and install it.", composer);
                    aq6 hintStyle = ((Typography) composer.consume(TypographyLocals.LOCAL)).body;
                    TextViews.text(recommendationsHint, null, ((ColorScheme) composer.consume(ThemeLocals.LOCAL_COLORS)).secondaryText(), 0L, 0L, null, 0L, 0, false, 0, 0, null, hintStyle, composer, 0, 0,
                            65530);
                    // Recommendations come from the controller's items, and each gets a movable
                    // group keyed by its URL.
                    for (RecommendedPack recommendation : (List<RecommendedPack>) state.getItems()) {
                        String recommendationUrl = recommendation.url;
                        composer.startMovableGroup(1991151968, recommendationUrl);
                        // First installed pack whose source matches this recommendation, if any.
                        Iterator installedIterator = ((List) installedPacks.getValue()).iterator();
                        Object match;
                        do {
                            if (!installedIterator.hasNext()) {
                                match = null;
                                break;
                            }
                            match = installedIterator.next();
                        } while (!StringChecks.areEqual(((IconPack) match).url, recommendationUrl));
                        // Null when no installed pack has the same URL. Matching is by URL, so a
                        // pack installed from a different address counts as not installed.
                        IconPack installedPack = (IconPack) match;
                        String name = recommendation.title;
                        String chineseStatus;
                        String englishStatus;
                        // Status text reads "Not installed · Review and install" without a match
                        // and "Installed · Choose an icon" with one, each choice opening its own
                        // replace group.
                        if (installedPack == null) {
                            composer.startReplaceGroup(1991158962);
                            chineseStatus = "\u672a\u5b89\u88c5 \u00b7 \u67e5\u770b\u5e76\u5b89\u88c5";
                            englishStatus = "Not installed \u00b7 Review and install";
                        } else {
                            composer.startReplaceGroup(1991160905);
                            chineseStatus = "\u5df2\u5b89\u88c5 \u00b7 \u9009\u62e9\u56fe\u6807";
                            englishStatus = "Installed \u00b7 Choose an icon";
                        }
                        String packStatus = LocalizedStrings.stringResource(chineseStatus, englishStatus, composer);
                        composer.end(false);
                        boolean reviewChanged = composer.changedInstance(state) | composer.changedInstance(recommendation) | composer.changedInstance(installedPack);
                        Object reviewAction = composer.rememberedValue();
                        if (reviewChanged || reviewAction == empty) {
                            // The review handler (RecommendationAction variant 11) also gets the
                            // matched pack, so its behavior can depend on whether one was found.
                            // It is rebuilt when the controller, the recommendation or the match
                            // changes.
                            reviewAction = new RecommendationAction(state, recommendation, installedPack, librarySource, recommendedPackJson, packRepository, 11);
                            composer.updateRememberedValue(reviewAction);
                        }
                        // Focus key is "recommended:" plus the URL, matching the movable-group
                        // key.
                        SettingsWidgets.itemRow(name, packStatus, (Supplier2) reviewAction, FocusGroups.focusKey(SizeModifiers.FILL_WIDTH, "recommended:".concat(recommendationUrl), null, composer, 6, 2), false,
                                false, composer, 0, 48);
                        composer.end(false);
                    }
                } else {
                    composer.skipToGroupEnd();
                }
                return unit;
            }
            // Kind 4: the favorites view for one content kind. It opens a focus group whose name
            // includes the content kind and whose initial key includes the current list display
            // setting.
            case 4: {
                ContentKind contentKind = (ContentKind) stateValue;
                FocusAnchor anchor = (FocusAnchor) handlerValue;
                MutableValueHolder viewMode = (MutableValueHolder) scopeValue;
                AggregateFavoritesViewModel favorites = (AggregateFavoritesViewModel) ownerValue;
                MutableValueHolder dialogState = (MutableValueHolder) callbackValue;
                ComposeScope columnScope = (ComposeScope) receiver;
                UiComposer composer = (UiComposer) composerArg;
                int flags = (Integer) flagsArg;
                columnScope.getClass();
                if ((flags & 6) == 0) {
                    // Sets bit 2 (value 2) when the column scope is unchanged and bit 4 (value 4,
                    // from changedFlag) when it changed, unless the caller already supplied those
                    // bits.
                    flags |= !composer.changed(columnScope) ? 2 : changedFlag;
                }
                if (composer.shouldExecute(flags & 1, (flags & 0x13) != 18 ? true : defaultExecute)) {
                    // The initial key "view:" plus the list display changes with the setting, so
                    // switching display mode points focus at a different key.
                    FocusGroups.focusGroup("all-favorites-view:" + contentKind, anchor, "view:" + ((SettingsState) viewMode.getValue()).listDisplay, false,
                            ComposableLambdas.lambda(-92297181, new ComposeScreenLambda(columnScope, favorites, viewMode, dialogState, 3), composer), composer, 24640, 8);
                } else {
                    composer.skipToGroupEnd();
                }
                return unit;
            }
            case 5:
                return renderSection(receiver, composerArg, flagsArg);
            case 6:
                return renderHeader(receiver, composerArg, flagsArg);
            // Kind 7: a full-width focus-group box that layers, inside one node, the content, an
            // optional volume indicator, a source list and an event badge with its playback node.
            case 7: {
                ComposableContent content = (ComposableContent) stateValue;
                Number volume = (Float) handlerValue;
                List sources = (List) ownerValue;
                EventEmitter events = (EventEmitter) scopeValue;
                PlaybackNode playbackNode = (PlaybackNode) callbackValue;
                ComposeScope columnScope = (ComposeScope) receiver;
                UiComposer composer = (UiComposer) composerArg;
                int flags = (Integer) flagsArg;
                columnScope.getClass();
                if (composer.shouldExecute(flags & 1, (flags & 0x11) != 16)) {
                    UiModifier boxModifier = MediaViews.focusGroup(SizeModifiers.fillWidth(modifier, 1.0F));
                    LayoutPolicy boxPolicy = BoxLayout.measurePolicy(UiConstants.topStart, false);
                    int keyHash = Long.hashCode(composer.compoundKeyHash);
                    LocalsMap locals = composer.currentCompositionLocalMap();
                    UiModifier boxMaterialized = ModifierMaterializer.materialize(composer, boxModifier);
                    UiNodeFactory.companion.getClass();
                    composer.startReusableNode();
                    if (composer.inserting) {
                        composer.createNode(constructor);
                    } else {
                        composer.useNode();
                    }
                    ComposeUtils.updateNode(UiConstants.setMeasurePolicy, composer, boxPolicy);
                    ComposeUtils.updateNode(UiConstants.setCompositionLocals, composer, locals);
                    Integer keyHashValue = keyHash;
                    ComposeUtils.updateNode(UiConstants.setCompositeKeyHash, composer, keyHashValue);
                    ComposeUtils.markNodeUpdated(composer);
                    ComposeUtils.updateNode(UiConstants.setModifier, composer, boxMaterialized);
                    // Content is rendered first, so the indicator, list and badge emitted after it
                    // come later in the same box.
                    content.render(BoxContentScope.INSTANCE, composer, 6);
                    // A null volume shows no indicator; any value is passed as a float, and each
                    // outcome has its own replace group.
                    if (volume == null) {
                        composer.startReplaceGroup(639731438);
                        composer.end(false);
                    } else {
                        composer.startReplaceGroup(639731439);
                        PlayerOverlays.valueIndicator(volume.floatValue(), composer, 6);
                        composer.end(false);
                    }
                    PlayerOverlays.sourceList(sources, false, composer, 6, 2);
                    PlayerOverlays.eventBadge(events, playbackNode, composer, 6, 0);
                    composer.end(true);
                } else {
                    composer.skipToGroupEnd();
                }
                return unit;
            }
            case 8:
                return renderLabelRow(receiver, composerArg, flagsArg);
            case 9:
                return renderOptionPanel(receiver, composerArg, flagsArg);
            case 10:
                return renderLogList(receiver, composerArg, flagsArg);
            case 11:
                return renderApplyCancel(receiver, composerArg, flagsArg);
            case 12:
                return renderDialogHost(receiver, composerArg, flagsArg);
            case 13:
                return renderTmdbConfig(receiver, composerArg, flagsArg);
            case 14:
                return renderInstallDialog(receiver, composerArg, flagsArg);
            case 15:
                return renderSaveClose(receiver, composerArg, flagsArg);
            // Any kind not listed above: the Trakt connection section. It tracks the connection
            // status with a keyed effect, shows the connected panel or a login card, and shows a
            // disconnect confirmation while the dialog holder is true.
            default: {
                MutableValueHolder connection = (MutableValueHolder) scopeValue;
                PlayerViewModel2 viewModel = (PlayerViewModel2) stateValue;
                ComposeScope columnScope = (ComposeScope) handlerValue;
                CoroutineScope2 anchor = (CoroutineScope2) ownerValue;
                MutableValueHolder disconnectDialog = (MutableValueHolder) callbackValue;
                FocusRegistry sectionScope = (FocusRegistry) receiver;
                UiComposer composer = (UiComposer) composerArg;
                int flags = (Integer) flagsArg;
                sectionScope.getClass();
                if ((flags & 6) == 0) {
                    // When the caller left bits 1 and 2 unset, the receiver is compared with
                    // changed when bit 3 is clear and with changedInstance when bit 3 is set.
                    flags |= ((flags & 8) == 0 ? composer.changed(sectionScope) : composer.changedInstance(sectionScope)) ? 4 : 2;
                }
                if (composer.shouldExecute(flags & 1, (flags & 0x13) != 18)) {
                    Object remembered = composer.rememberedValue();
                    if (remembered == empty) {
                        // lastStatus starts from the status seen at first composition and is never
                        // re-seeded here; later updates to it happen only inside the effect it is
                        // handed to.
                        remembered = ComposeHelpers2.mutableStateOf(((ConnectionSnapshot) connection.getValue()).status);
                        composer.updateRememberedValue(remembered);
                    }
                    MutableValueHolder lastStatus = (MutableValueHolder) remembered;
                    ConnectionStatus currentStatus = ((ConnectionSnapshot) connection.getValue()).status;
                    boolean connectionChanged = composer.changed(connection);
                    // The effect is rebuilt if the caller marked the scope as changed (bits under
                    // 0xe equal 4), if bit 3 is set and the scope instance changed, or if the
                    // connection holder changed.
                    boolean effectChanged = ((flags & 0xe) == 4 || (flags & 8) != 0 && composer.changedInstance(sectionScope)) | connectionChanged;
                    Object statusEffect = composer.rememberedValue();
                    if (effectChanged || statusEffect == empty) {
                        statusEffect = new TraktStatusEffect(sectionScope, lastStatus, connection, disconnectDialog, null, 6);
                        composer.updateRememberedValue(statusEffect);
                    }
                    // The effect is keyed on the current status, so it is relaunched each time the
                    // status value changes, with lastStatus available to compare the old and new
                    // values.
                    MediaUtils.launchedEffectOneKey((BiCallback) statusEffect, composer, currentStatus);
                    if (((ConnectionSnapshot) connection.getValue()).status == ConnectionStatus.CONNECTED) {
                        composer.startReplaceGroup(797759496);
                        ConnectionSnapshot snapshot = (ConnectionSnapshot) connection.getValue();
                        boolean syncChanged = composer.changedInstance(viewModel);
                        Object syncRef = composer.rememberedValue();
                        if (syncChanged || syncRef == empty) {
                            // Bound references to the view model's syncTrakt (takes a boolean) and
                            // refreshTrakt (no arguments) are remembered and rebuilt only when the
                            // view model instance changes.
                            syncRef = new BoolMethodRef(1, viewModel, PlayerViewModel2.class, "syncTrakt", "syncTrakt(Z)V", 0, 0, 12);
                            composer.updateRememberedValue(syncRef);
                        }
                        Callback syncTrakt = (Callback) syncRef;
                        boolean refreshChanged = composer.changedInstance(viewModel);
                        Object refreshRef = composer.rememberedValue();
                        if (refreshChanged || refreshRef == empty) {
                            refreshRef = new MethodCallReference(0, viewModel, PlayerViewModel2.class, "refreshTrakt", "refreshTrakt()V", 0, 0, 6);
                            composer.updateRememberedValue(refreshRef);
                        }
                        Supplier2 refreshTrakt = (Supplier2) refreshRef;
                        Object openDialog = composer.rememberedValue();
                        if (openDialog == empty) {
                            // Opening the disconnect dialog goes through DialogToggle variant 19
                            // on the dialog holder, created once.
                            openDialog = new DialogToggle(disconnectDialog, 19);
                            composer.updateRememberedValue(openDialog);
                        }
                        // The connected panel fills the column scope from the handler slot. Its
                        // flags carry constant bits 0x6040 plus bits 1 to 3 of this call's flags
                        // moved to bits 4 to 6 by the shift and mask.
                        TraktViews.connectedPanel(snapshot, sectionScope, syncTrakt, refreshTrakt, (Supplier2) openDialog, ComposeScope.fillModifier(columnScope, modifier), composer, 0x6040 | flags << 3 & 0x70);
                        composer.end(false);
                    } else {
                        composer.startReplaceGroup(797945930);
                        // When not connected, a section card fills the column with
                        // TraktLoginContent variant 19 over the connection holder and view model.
                        LayoutViews.sectionCard(ComposeScope.fillModifier(columnScope, modifier), null, ComposableLambdas.lambda(1567000814, new TraktLoginContent(19, connection, viewModel), composer), composer, 384, 2);
                        composer.end(false);
                    }
                    if ((Boolean) disconnectDialog.getValue()) {
                        composer.startReplaceGroup(857079625);
                        SharedFlowBase stringsLocal = LocalizedStrings.localeKey;
                        String dialogTitle = LocalizedStrings.stringResource("\u89e3\u7ed1 Trakt", "Disconnect Trakt", composer);
                        String dialogText = LocalizedStrings.stringResource("\u786e\u8ba4\u89e3\u7ed1\u5f53\u524d\u8d26\u6237\uff1f",
                                "Disconnect this account?", composer);
                        Object dismissAction = composer.rememberedValue();
                        if (dismissAction == empty) {
                            // Dismissing uses DialogToggle variant 20 on the same holder, created
                            // once.
                            dismissAction = new DialogToggle(disconnectDialog, 20);
                            composer.updateRememberedValue(dismissAction);
                        }
                        Supplier2 onDismiss = (Supplier2) dismissAction;
                        boolean viewModelChanged = composer.changedInstance(viewModel);
                        Object confirmAction = composer.rememberedValue();
                        if (viewModelChanged || confirmAction == empty) {
                            // Confirming runs RouteActions variant 2 over the view model and the
                            // dialog holder, rebuilt only if the view model instance changes.
                            confirmAction = new RouteActions(viewModel, disconnectDialog, 2);
                            composer.updateRememberedValue(confirmAction);
                        }
                        // The confirm dialog is tied to the coroutine scope from the owner slot
                        // and uses the focus name "trakt-disconnect".
                        UiComponents.showConfirmDialog(dialogTitle, dialogText, anchor, "trakt-disconnect", onDismiss, (Supplier2) confirmAction, composer, 28160);
                    } else {
                        composer.startReplaceGroup(799835659);
                    }
                    // Closes whichever replace group was opened, the dialog group or the empty
                    // one.
                    composer.end(false);
                } else {
                    composer.skipToGroupEnd();
                }
                return unit;
            }
        }
    }

    /**
     * General constructor that types only the scope slot as a mutable holder; the caller must pass
     * a kind whose branch reads the other four slots as this arrangement provides.
     */
    public ComposeBlock2(int kind, MutableValueHolder scope, Object state, Object handler, Object owner, Object callback) {
        this.kind = kind;
        this.scope = scope;
        this.state = state;
        this.handler = handler;
        this.owner = owner;
        this.callback = callback;
    }

    /**
     * Builds the kind 4 favorites view block, putting the view-mode holder in scope and the
     * favorites view model in owner as that branch expects.
     */
    public ComposeBlock2(ContentKind contentKind, FocusAnchor anchor, MutableValueHolder viewMode, AggregateFavoritesViewModel favorites, MutableValueHolder dialogState) {
        this.kind = 4;
        this.state = contentKind;
        this.handler = anchor;
        this.scope = viewMode;
        this.owner = favorites;
        this.callback = dialogState;
    }

    /**
     * Constructor whose callback is an nd6 value, the type the kind 1 branch casts its callback
     * slot to before reading the ticket state from it.
     */
    public ComposeBlock2(Object state, MutableValueHolder scope, MutableValueHolder handler, Object owner, nd6 callback, int kind) {
        this.kind = kind;
        this.state = state;
        this.scope = scope;
        this.handler = handler;
        this.owner = owner;
        this.callback = callback;
    }

    /**
     * Constructor that stores a DefaultValueSupplier as the callback and takes scope last; the
     * kind argument alone decides how invoke reads these slots.
     */
    public ComposeBlock2(Object state, Object handler, Object owner, DefaultValueSupplier callback, Object scope, int kind) {
        this.kind = kind;
        this.state = state;
        this.handler = handler;
        this.owner = owner;
        this.callback = callback;
        this.scope = scope;
    }

    /**
     * Fully generic constructor used for the kind 13 to kind 14 handoff, with arguments in the
     * order state, handler, owner, scope, callback, then kind.
     */
    public ComposeBlock2(Object state, Object handler, Object owner, Object scope, Object callback, int kind) {
        this.kind = kind;
        this.state = state;
        this.handler = handler;
        this.owner = owner;
        this.scope = scope;
        this.callback = callback;
    }
}
