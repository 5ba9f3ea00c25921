/*
 * Content callback for the playback controls. When its flag check passes, it stacks
 * $controlsAlpha, $controlsTranslateY and several callback-based wrappers into one modifier. It
 * then opens four nested blocks built from columnPolicy, innerColumnPolicy, rowPolicy and
 * boxPolicy. VideoInfoHeader goes in the innermost block, a skip button follows when $skipListener
 * has a skipSegment, and then come PlaybackBar, EpisodeControls and, for a non-empty episode list,
 * EpisodeHint. Each callback it hands on is made only when a watched input changes or its slot
 * equals pt0.a.
 */
package unnamed;

import java.util.List;

public final class SkipSegmentContent implements hi2 {

    public final rh2 $onControlAction;
    public final FlowSource $controlsVisible;
    public final Counter $colors;
    public final th2 $onSeek;
    public final List $chapters;
    public final long $duration;
    public final boolean $isPlaying;
    /**
     * $controlsFocusIndex feeds the StateSetterAction 9 focus modifier and EpisodeHint, while
     * $controlsFocusIndex2 feeds the seek callback and StateSetterAction 8.
     */
    public final MutableValueHolder $controlsFocusIndex;
    public final MutableValueHolder $controlsFocusIndex2;
    public final boolean $isCompact;
    public final t34 $controlsAlpha;
    /**
     * This PlaybackController goes to PlaybackBar and EpisodeControls, and the skip button calls
     * its skip().
     */
    public final PlaybackController $currentSkipSegment;
    /**
     * Supplies skipSegment, skipType and episodes, and serves as the key for three of the cached
     * callbacks.
     */
    public final PlayerStateValue $skipListener;
    public final t34 $controlsTranslateY;

    /**
     * Parameters come in a different order from the field declarations, and two pairs share a
     * type; match them by name when adding one.
     */
    public SkipSegmentContent(boolean isCompact, t34 controlsAlpha, t34 controlsTranslateY, FlowSource controlsVisible, PlayerStateValue skipListener, PlaybackController currentSkipSegment, rh2 onControlAction, MutableValueHolder controlsFocusIndex, List chapters, long duration, Counter colors, th2 onSeek, boolean isPlaying, MutableValueHolder controlsFocusIndex2) {
        this.$isCompact = isCompact;
        this.$controlsAlpha = controlsAlpha;
        this.$controlsTranslateY = controlsTranslateY;
        this.$controlsVisible = controlsVisible;
        this.$skipListener = skipListener;
        this.$currentSkipSegment = currentSkipSegment;
        this.$onControlAction = onControlAction;
        this.$controlsFocusIndex = controlsFocusIndex;
        this.$chapters = chapters;
        this.$duration = duration;
        this.$colors = colors;
        this.$onSeek = onSeek;
        this.$isPlaying = isPlaying;
        this.$controlsFocusIndex2 = controlsFocusIndex2;
    }

    @Override
    public final Object l(Object composer, Object changed) {
        bj2 composer2 = (bj2) composer;
        int flags = (Integer) changed;
        // Builds the UI only when U returns true for the two low flag bits; otherwise the else
        // branch calls X and nothing is laid out.
        if (composer2.U(flags & 1, (flags & 3) != 2)) {
            q34 modifierCompanion = q34.b;
            l97 emptyValue = pt0.a;
            t34 compactModifier;
            // Compact mode keeps the bare modifierCompanion; otherwise an IndexedLambda(15) is
            // made once, on the first pass, and wrapped by a06.a. Each branch pairs its own d0
            // constant with s(false), so both paths stay balanced.
            if (this.$isCompact) {
                composer2.d0(-2096230371);
                composer2.s(false);
                compactModifier = modifierCompanion;
            } else {
                composer2.d0(-2096229619);
                Object compactLambda = composer2.P();
                if (compactLambda == emptyValue) {
                    compactLambda = new IndexedLambda(15);
                    composer2.n0(compactLambda);
                }

                compactModifier = a06.a(modifierCompanion, (th2) compactLambda);
                composer2.s(false);
            }

            FlowSource controlsVisible = this.$controlsVisible;
            fe2 focusManager = (fe2) composer2.l(pu0.i);
            // The chain order is $controlsAlpha, $controlsTranslateY, g86.a, then compactModifier;
            // z33.L, p81.c0, h37.W, y10.F and kv3.m0 are then applied to the result in that order.
            t34 baseModifier = this.$controlsAlpha.d(this.$controlsTranslateY).d(g86.a).d(compactModifier);
            boolean visibleChanged = composer2.h(controlsVisible);
            Object visibleLambda = composer2.P();
            // A new FlowSourceLambda is made when h(controlsVisible) returns true or the slot read
            // by P equals emptyValue; the same test, with other keys, guards each callback below.
            if (visibleChanged || visibleLambda == emptyValue) {
                visibleLambda = new FlowSourceLambda(controlsVisible, 1);
                composer2.n0(visibleLambda);
            }

            t34 drawModifier = z33.L(baseModifier, (ii2) visibleLambda);
            PlayerStateValue playerState = this.$skipListener;
            boolean stateChanged = composer2.j(playerState);
            Object stateLambda = composer2.P();
            if (stateChanged || stateLambda == emptyValue) {
                stateLambda = new PlayerStateLambda(17, playerState);
                composer2.n0(stateLambda);
            }

            t34 stateModifier = p81.c0(drawModifier, (th2) stateLambda);
            // Using | rather than || makes both j and h run on every pass, so neither check is
            // skipped.
            boolean stateOrVisibleChanged = composer2.j(playerState) | composer2.h(controlsVisible);
            Object stateVisibleLambda = composer2.P();
            if (stateOrVisibleChanged || stateVisibleLambda == emptyValue) {
                stateVisibleLambda = new PlayerStateFlowLambda(29, playerState, controlsVisible);
                composer2.n0(stateVisibleLambda);
            }

            t34 combinedModifier = h37.W(stateModifier, (th2) stateVisibleLambda);
            boolean focusChanged = composer2.j(focusManager);
            PlaybackController controller = this.$currentSkipSegment;
            // Keyed on both focusManager and controller, so a new ActionCallback(21) is made when
            // either one changes.
            boolean focusOrControllerChanged = focusChanged | composer2.j(controller);
            Object keyLambda = composer2.P();
            if (focusOrControllerChanged || keyLambda == emptyValue) {
                keyLambda = new ActionCallback(21, focusManager, controller);
                composer2.n0(keyLambda);
            }

            t34 keyModifier = y10.F(combinedModifier, (th2) keyLambda);
            float baseSpacing = Dimens.base;
            t34 paddedModifier = kv3.m0(keyModifier, 58.0F, 24.0F, 58.0F, 16.0F);
            ll verticalArrangement = p81.d;
            qz horizontalAlignment = ta.x;
            km0 columnPolicy = jm0.a(verticalArrangement, horizontalAlignment, composer2, 0);
            // keyHash, localMap and materializedModifier are taken before g0 and the S branch run,
            // then passed to rememberIfChanged with ta.N, ta.M, ta.O and ta.L in that order.
            int keyHash = Long.hashCode(composer2.T);
            vo4 localMap = composer2.n();
            t34 materializedModifier = zn0.O(composer2, paddedModifier);
            jt0.c.getClass();
            composer2.g0();
            // S chooses between m(u93.d0) and q0(), and each nested block below repeats this same
            // branch.
            if (composer2.S) {
                composer2.m(u93.d0);
            } else {
                composer2.q0();
            }

            ComposeHelpers2.rememberIfChanged(ta.N, composer2, columnPolicy);
            ComposeHelpers2.rememberIfChanged(ta.M, composer2, localMap);
            ComposeHelpers2.rememberIfChanged(ta.O, composer2, keyHash);
            // Only this outer block calls applyInitialValue, between the ta.O and ta.L steps; the
            // three inner blocks set the hash through StringBuilders2.setKeyHash instead.
            ComposeHelpers2.applyInitialValue(composer2);
            ComposeHelpers2.rememberIfChanged(ta.L, composer2, materializedModifier);
            km0 innerColumnPolicy = jm0.a(verticalArrangement, horizontalAlignment, composer2, 0);
            keyHash = Long.hashCode(composer2.T);
            vo4 innerLocalMap = composer2.n();
            t34 innerModifier = zn0.O(composer2, g86.a);
            composer2.g0();
            if (composer2.S) {
                composer2.m(u93.d0);
            } else {
                composer2.q0();
            }

            ComposeHelpers2.rememberIfChanged(ta.N, composer2, innerColumnPolicy);
            ComposeHelpers2.rememberIfChanged(ta.M, composer2, innerLocalMap);
            StringBuilders2.setKeyHash(keyHash, composer2, ta.O, composer2);
            ComposeHelpers2.rememberIfChanged(ta.L, composer2, innerModifier);
            iq5 rowPolicy = gq5.a(new nl(20.0F, true, new ob(27)), ta.w, composer2, 48);
            int rowKeyHash = Long.hashCode(composer2.T);
            localMap = composer2.n();
            t34 rowModifier = zn0.O(composer2, g86.a);
            composer2.g0();
            if (composer2.S) {
                composer2.m(u93.d0);
            } else {
                composer2.q0();
            }

            ComposeHelpers2.rememberIfChanged(ta.N, composer2, rowPolicy);
            ComposeHelpers2.rememberIfChanged(ta.M, composer2, localMap);
            StringBuilders2.setKeyHash(rowKeyHash, composer2, ta.O, composer2);
            ComposeHelpers2.rememberIfChanged(ta.L, composer2, rowModifier);
            la3 weightModifier = new la3(1.0F, true);
            dw3 boxPolicy = h20.d(ta.l, false);
            int boxKeyHash = Long.hashCode(composer2.T);
            vo4 boxLocalMap = composer2.n();
            t34 boxModifier = zn0.O(composer2, weightModifier);
            composer2.g0();
            if (composer2.S) {
                composer2.m(u93.d0);
            } else {
                composer2.q0();
            }

            ComposeHelpers2.rememberIfChanged(ta.N, composer2, boxPolicy);
            ComposeHelpers2.rememberIfChanged(ta.M, composer2, boxLocalMap);
            StringBuilders2.setKeyHash(boxKeyHash, composer2, ta.O, composer2);
            ComposeHelpers2.rememberIfChanged(ta.L, composer2, boxModifier);
            // The s(true) right after this call matches the box's g0; the later s(true) calls
            // match the row, the inner column and the outer column, in that order.
            PlayerUiKt.VideoInfoHeader(this.$skipListener, this.$isPlaying, null, composer2, 8);
            composer2.s(true);
            String label;
            String englishLabel;
            PlaybackController skipController;
            // skipController gets $currentSkipSegment on both branches; only a non-null
            // skipSegment adds the skip button inside the row.
            if (this.$skipListener.skipSegment == null) {
                composer2.d0(545711713);
                composer2.s(false);
                skipController = this.$currentSkipSegment;
            } else {
                composer2.d0(545711714);
                // The label is picked by skipType: "intro" and "outro" get their own strings, and
                // anything else, say "recap", gets the generic "Skip"; each choice has its own d0
                // key.
                String skipType = this.$skipListener.skipType;
                if (z33.s(skipType, "intro")) {
                    composer2.d0(-638658252);
                    label = "\u8df3\u8fc7\u7247\u5934";
                    englishLabel = "Skip intro";
                    label = LocalizedStrings.stringResource(label, englishLabel, composer2);
                } else if (z33.s(skipType, "outro")) {
                    composer2.d0(-638656940);
                    label = "\u8df3\u8fc7\u7247\u5c3e";
                    englishLabel = "Skip outro";
                    label = LocalizedStrings.stringResource(label, englishLabel, composer2);
                } else {
                    composer2.d0(-638655732);
                    label = "\u8df3\u8fc7";
                    englishLabel = "Skip";
                    label = LocalizedStrings.stringResource(label, englishLabel, composer2);
                }

                composer2.s(false);
                skipController = this.$currentSkipSegment;
                boolean controllerChanged = composer2.j(skipController);
                Object skipAction = composer2.P();
                if (controllerChanged || skipAction == emptyValue) {
                    // Bound reference to PlaybackController.skip() on skipController, rebuilt when
                    // the controller changes.
                    skipAction = new BoundMethodReference(0, skipController, PlaybackController.class, "skip", "skip()V", 0, 0, 25);
                    composer2.n0(skipAction);
                }

                String skipLabel = label;
                rh2 onSkip = (rh2) ((ti2) skipAction);
                MaterialIcon skipIcon = MaterialIcon.SKIP;
                // The button uses the SKIP icon and a kv3.n0 modifier with Dimens.skipButtonBottom
                // as its fourth value, tagged "skip-now".
                UiComponents.showTitleWithSubtitle(skipLabel, onSkip, RememberIconPainter.withTag(kv3.n0(modifierCompanion, 0.0F, 0.0F, 0.0F, Dimens.skipButtonBottom, 7), "skip-now", null, composer2, 48, 2), false, true, skipIcon, null, composer2, 221184, 72);
                composer2.s(false);
            }

            composer2.s(true);
            th2 onSeek = this.$onSeek;
            // Rebuilt only when onSeek changes, so a new $controlsFocusIndex2 alone does not
            // rebuild it.
            boolean seekChanged = composer2.h(onSeek);
            Object seekAction = composer2.P();
            if (seekChanged || seekAction == emptyValue) {
                seekAction = new ButtonEnabledState(onSeek, this.$controlsFocusIndex2, 0);
                composer2.n0(seekAction);
            }

            rh2 seekCallback = (rh2) seekAction;
            // Made once, with no key check, so it keeps the $colors captured on the first pass.
            Object counterAction = composer2.P();
            if (counterAction == emptyValue) {
                counterAction = new CounterLambda(this.$colors, 2);
                composer2.n0(counterAction);
            }

            t34 barModifier = y33.T(modifierCompanion, (th2) counterAction);
            // $colors is cast to sm4 here, so it must also be an sm4 or the cast throws
            // ClassCastException.
            PlayerUiKt.PlaybackBar(skipController, this.$skipListener, this.$chapters, this.$duration, (sm4) this.$colors, seekCallback, barModifier, composer2, 1597512);
            composer2.s(true);
            // Both StateSetterAction instances are made once without keys, with the setterAction
            // variable reused for each slot.
            Object setterAction = composer2.P();
            if (setterAction == emptyValue) {
                setterAction = new StateSetterAction(this.$controlsFocusIndex2, 8);
                composer2.n0(setterAction);
            }

            th2 focusSetter = (th2) setterAction;
            setterAction = composer2.P();
            if (setterAction == emptyValue) {
                setterAction = new StateSetterAction(this.$controlsFocusIndex, 9);
                composer2.n0(setterAction);
            }

            t34 focusModifier = mt.K(modifierCompanion, (th2) setterAction);
            boolean playerStateChanged = composer2.j(playerState);
            rh2 onControlAction = this.$onControlAction;
            boolean actionChanged = playerStateChanged | composer2.h(onControlAction);
            setterAction = composer2.P();
            // ActionCallback(22) ties playerState to onControlAction, is rebuilt when either
            // changes, and is applied through y10.G over the focus modifier.
            if (actionChanged || setterAction == emptyValue) {
                setterAction = new ActionCallback(22, playerState, onControlAction);
                composer2.n0(setterAction);
            }

            PlayerUiKt.EpisodeControls(skipController, this.$skipListener, focusSetter, y10.G(focusModifier, (th2) setterAction), composer2, 456);
            // The empty branch still calls d0, so the shared s(false) after both branches stays
            // matched.
            if (!this.$skipListener.episodes.isEmpty()) {
                composer2.d0(1633947880);
                PlayerUiKt.EpisodeHint(this.$controlsFocusIndex, new xt2(), composer2, 6);
            } else {
                composer2.d0(-887153117);
            }

            composer2.s(false);
            composer2.s(true);
        } else {
            composer2.X();
        }

        // Both paths return o57.a.
        return o57.a;
    }

}
