/*
 * A two-argument composable body whose behaviour is picked by the kind field. Kinds 0 and 3
 * forward the stored flag, modifier and object to other composables with fixed change flags. Kinds
 * 1 and 2 build a box layout node inline: they chain a modifier from the enabled flag and stored
 * handlers, emit the node with its measure policy, locals, key hash and modifier, and then run the
 * stored content inside it. Handler objects are built only when the value read back from the
 * composer is the empty sentinel or a keyed change check fires; otherwise the object read back is
 * used again.
 */
package unnamed;

import androidx.compose.ui.input.pointer.PointerInputEventHandler;
import kotlin.Unit;

public final class ComposeContentLambda2 implements hi2 {
    /**
     * The runtime types of target and content depend on kind. For kind 0 they are
     * RenditionPickerScope and Modifier2, for kind 1 h27 and g27, for kind 2 bs0 and
     * MutableValueHolder, and for the default branch TraktUser and Modifier2. A mismatch throws
     * ClassCastException inside l.
     */
    public final Object target;
    public final Object content;
    public final boolean enabled;
    public final int kind;

    /**
     * Produces kind 3, which only the default branch handles; the trailing int is ignored.
     */
    public ComposeContentLambda2(TraktUser user, boolean enabled, Modifier2 modifier, int unused) {
        this.kind = 3;
        this.target = user;
        this.enabled = enabled;
        this.content = modifier;
    }

    /**
     * Produces kind 0; the trailing int is ignored.
     */
    public ComposeContentLambda2(boolean enabled, Modifier2 modifier, RenditionPickerScope scope, int unused) {
        this.kind = 0;
        this.enabled = enabled;
        this.content = modifier;
        this.target = scope;
    }

    /**
     * Stores kind as given; any value other than 0, 1 or 2 reaches the default branch, which casts
     * target to TraktUser.
     */
    public ComposeContentLambda2(boolean enabled, Object content, Object target, int kind) {
        this.kind = kind;
        this.enabled = enabled;
        this.content = content;
        this.target = target;
    }

    @Override
    public final Object l(Object composerObject, Object changedObject) {
        int kind = this.kind;
        kotlin.jvm.functions.Function0 nodeFactory = PlaybackNode.factory;
        Modifier2 base = DefaultModifier.instance;
        l97 empty = ComposerEmptyValue.a;
        float fullAlpha = 1.0F;
        Unit unit = o57.a;
        Object content = this.content;
        boolean enabled = this.enabled;
        Object target = this.target;
        switch (kind) {
            case 0: {
                Modifier2 modifier = (Modifier2) content;
                RenditionPickerScope scope = (RenditionPickerScope) target;
                bj2 composer = (bj2) composerObject;
                ((Integer) changedObject).getClass();
                CoroutineRunner.e(enabled, modifier, scope, composer, CommonUtilsKt.updateChangedFlags(49));
                return unit;
            }
            case 1: {
                g27 slot = (g27) content;
                h27 host = (h27) target;
                bj2 composer = (bj2) composerObject;
                int changed = (Integer) changedObject;
                // When this check returns false, the whole body is bypassed and composer.X() runs
                // instead.
                if (composer.U(changed & 1, (changed & 3) != 2)) {
                    Modifier2 filled = IconSet.c(base, 1.0F);
                    // While enabled, base stays DefaultModifier.instance. While disabled, it is
                    // replaced by a06.b applied with a db4(14) block that is built once and then
                    // read back on later passes.
                    if (enabled) {
                        composer.d0(1773309794);
                    } else {
                        composer.d0(1773310559);
                        Object semanticsBlock = composer.P();
                        if (semanticsBlock == empty) {
                            semanticsBlock = new db4(14);
                            composer.n0(semanticsBlock);
                        }
                        base = a06.b(base, false, (Callback) semanticsBlock);
                    }
                    composer.s(false);
                    // The chain order is: fill, the optional disabled block, pointer input keyed
                    // on Unit, the key handler, a focus requester on slot.e, focus properties, and
                    // finally a focus group.
                    Modifier2 combined = (Modifier2) filled.d(base);
                    Object pointerHandler = composer.P();
                    if (pointerHandler == empty) {
                        pointerHandler = ic0.c;
                        composer.n0(pointerHandler);
                    }
                    Modifier2 withPointer = uj6.a(combined, unit, (PointerInputEventHandler) pointerHandler);
                    boolean slotChanged = composer.j(slot);
                    Object keyHandler = composer.P();
                    // The key handler is rebuilt when the slot changes, so it always wraps the
                    // current slot.
                    if (slotChanged || keyHandler == empty) {
                        keyHandler = new SlotKeyHandler(slot);
                        composer.n0(keyHandler);
                    }
                    Modifier2 focused = FocusModifiers.focusRequester(KeyModifiers.onKeyEvent(withPointer, (Callback) keyHandler), slot.e);
                    // The bitwise | makes sure both change checks run, rather than stopping after
                    // the first true one.
                    boolean focusChanged = composer.h(host) | composer.j(slot);
                    Object focusHandler = composer.P();
                    if (focusChanged || focusHandler == empty) {
                        focusHandler = new bk4(host, slot, 0);
                        composer.n0(focusHandler);
                    }
                    Modifier2 boxModifier = FocusModifiers.focusGroup(FocusModifiers.focusProperties(focused, (Callback) focusHandler));
                    UiState policy = BoxMeasure.measurePolicy(NodeDefaults.TOP_START, true);
                    int hashCode = Long.hashCode(composer.T);
                    PersistentSetMap locals = composer.n();
                    Modifier2 materialized = CoroutinesKt.materializeModifier(composer, boxModifier);
                    NodeDefaults.INSTANCE.getClass();
                    composer.g0();
                    // Exactly one of m(nodeFactory) or q0 runs, depending on composer.S. The four
                    // setters that follow must come after it and before the content.
                    if (composer.S) {
                        composer.m(nodeFactory);
                    } else {
                        composer.q0();
                    }
                    ComposeHelpers2.rememberIfChanged(NodeDefaults.SET_LAYOUT_POLICY, composer, policy);
                    ComposeHelpers2.rememberIfChanged(NodeDefaults.SET_LOCALS, composer, locals);
                    Integer compositeKey = hashCode;
                    ComposeHelpers2.rememberIfChanged(NodeDefaults.SET_KEY_HASH, composer, compositeKey);
                    rc5.I(composer);
                    ComposeHelpers2.rememberIfChanged(NodeDefaults.SET_MODIFIER, composer, materialized);
                    // The slot's own content is emitted inside the box, before the s(true) that
                    // follows it.
                    slot.c.l(composer, 0);
                    composer.s(true);
                    Boolean effectKey = enabled;
                    boolean effectChanged = composer.i(enabled) | composer.j(slot);
                    Object effect = composer.P();
                    // The effect object is rebuilt when enabled or the slot changes, and it is
                    // launched keyed on enabled, so switching the flag starts it again with the
                    // new value.
                    if (effectChanged || effect == empty) {
                        effect = new kn1(enabled, slot, null);
                        composer.n0(effect);
                    }
                    MediaUtils.launchedEffectOneKey((hi2) effect, composer, effectKey);
                } else {
                    composer.X();
                }
                return unit;
            }
            case 2: {
                MutableValueHolder navController = (MutableValueHolder) content;
                bs0 body = (bs0) target;
                bj2 composer = (bj2) composerObject;
                int changed = (Integer) changedObject;
                if (composer.U(changed & 1, (changed & 3) != 2)) {
                    Modifier2 filled = IconSet.c(base, 1.0F);
                    // For example, enabled false gives alpha 0.0F, so the content is drawn
                    // invisible but still takes up its layout space; enabled true gives 1.0F.
                    float alpha = !enabled ? 0.0F : fullAlpha;
                    Modifier2 faded = (Modifier2) UiLayers.alpha(filled, alpha);
                    boolean stateChanged = composer.h(navController);
                    Object firstAction = composer.P();
                    if (stateChanged || firstAction == empty) {
                        firstAction = new StateSetterAction(navController, 26);
                        composer.n0(firstAction);
                    }
                    Modifier2 withAction = LayoutHelpers.drawWithContent(faded, (Callback) firstAction);
                    // Only the disabled branch adds anything. It applies a06.b with a z95(23)
                    // block, then pointer input keyed on Unit with ic0.d, both built once. The
                    // enabled branch leaves base as DefaultModifier.instance, so combining with it
                    // adds nothing.
                    if (enabled) {
                        composer.d0(1217884225);
                        composer.s(false);
                    } else {
                        composer.d0(1217888660);
                        Object semanticsBlock = composer.P();
                        if (semanticsBlock == empty) {
                            semanticsBlock = new z95(23);
                            composer.n0(semanticsBlock);
                        }
                        Modifier2 withSemantics = a06.b(base, false, (Callback) semanticsBlock);
                        Object pointerHandler = composer.P();
                        if (pointerHandler == empty) {
                            pointerHandler = ic0.d;
                            composer.n0(pointerHandler);
                        }
                        base = uj6.a(withSemantics, unit, (PointerInputEventHandler) pointerHandler);
                        composer.s(false);
                    }
                    Modifier2 combined = (Modifier2) withAction.d(base);
                    boolean stateChanged2 = composer.h(navController);
                    Object secondAction = composer.P();
                    // This is a second action for the same holder, with the different constant 27.
                    // It is rebuilt whenever the holder changes, just like the drawing action.
                    if (stateChanged2 || secondAction == empty) {
                        secondAction = new StateSetterAction(navController, 27);
                        composer.n0(secondAction);
                    }
                    Modifier2 boxModifier = FocusModifiers.focusGroup(FocusModifiers.focusProperties(combined, (Callback) secondAction));
                    UiState policy = BoxMeasure.measurePolicy(NodeDefaults.TOP_START, false);
                    int hashCode = Long.hashCode(composer.T);
                    PersistentSetMap locals = composer.n();
                    Modifier2 materialized = CoroutinesKt.materializeModifier(composer, boxModifier);
                    NodeDefaults.INSTANCE.getClass();
                    composer.g0();
                    if (composer.S) {
                        composer.m(nodeFactory);
                    } else {
                        composer.q0();
                    }
                    ComposeHelpers2.rememberIfChanged(NodeDefaults.SET_LAYOUT_POLICY, composer, policy);
                    ComposeHelpers2.rememberIfChanged(NodeDefaults.SET_LOCALS, composer, locals);
                    Integer compositeKey = hashCode;
                    ComposeHelpers2.rememberIfChanged(NodeDefaults.SET_KEY_HASH, composer, compositeKey);
                    rc5.I(composer);
                    ComposeHelpers2.rememberIfChanged(NodeDefaults.SET_MODIFIER, composer, materialized);
                    // The body is emitted inside the box after all node setters have run.
                    body.l(composer, 0);
                    composer.s(true);
                } else {
                    composer.X();
                }
                return unit;
            }
            default: {
                TraktUser user = (TraktUser) target;
                Modifier2 modifier = (Modifier2) content;
                bj2 composer = (bj2) composerObject;
                ((Integer) changedObject).getClass();
                ListUtils2.v(user, enabled, modifier, composer, CommonUtilsKt.updateChangedFlags(1));
                return unit;
            }
        }
    }
}
