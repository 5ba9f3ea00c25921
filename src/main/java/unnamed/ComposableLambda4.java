/*
 * Provides one composable callback whose layout depends on which of four constructors built it;
 * each constructor stores its arguments in the shared untyped fields and sets `kind` from 0 to 3,
 * and `e` switches on `kind` to cast those fields back. Every branch first asks the composer,
 * through `U`, whether to run; otherwise it calls `X` and emits nothing. Nested layouts each open
 * a node, set four properties and close with `s(true)`, so calls must stay balanced. Every branch
 * returns `o57.a`.
 */
package unnamed;

import java.util.List;

public final class ComposableLambda4 implements ii2 {
    /**
     * Holds a nullable `Float` for kinds 0 and 2, a `cl4` for kind 1 and a `Supplier2` for kind 3;
     * `e` casts it to match `kind`.
     */
    public final Object value;
    public final Object host;
    public final Object items;
    public final float padding;
    public final Object action;
    /**
     * Selects the branch in `e`. It is fixed per constructor: 0, 1, 2 or 3, where 3 falls to the
     * default branch.
     */
    public final int kind;

    public ComposableLambda4(Float modifier, bs0 content, float bottomPadding, SettingsConfig onQualityChange, EventEmitter onSubtitleClick) {
        this.kind = 0;
        this.value = modifier;
        this.host = content;
        this.padding = bottomPadding;
        this.items = onQualityChange;
        this.action = onSubtitleClick;
    }

    public ComposableLambda4(cl4 modifier, float bottomPadding, bs0 content, EventEmitter dismiss, ShapeSet overlayColor) {
        this.kind = 1;
        this.value = modifier;
        this.padding = bottomPadding;
        this.host = content;
        this.action = dismiss;
        this.items = overlayColor;
    }

    public ComposableLambda4(bs0 content, Float previewWidth, List contentColor, float padding, EventEmitter onRetry) {
        this.kind = 2;
        this.host = content;
        this.value = previewWidth;
        this.items = contentColor;
        this.padding = padding;
        this.action = onRetry;
    }

    public ComposableLambda4(Supplier2 title, g11 closeButtonDescription, m27 titleOffsetY, float onClose, aw5 content) {
        this.kind = 3;
        this.value = title;
        this.host = closeButtonDescription;
        this.items = titleOffsetY;
        this.padding = onClose;
        this.action = content;
    }

    @Override
    public final Object e(Object obj, Object obj2, Object obj3) {
        switch (kind) {
            case 0:
                bj2 $composer = (bj2) obj2;
                int $changed = ((Integer) obj3).intValue();
                if (!$composer.U($changed & 1, ($changed & 17) != 16)) {
                    $composer.X();
                } else {
                    // A non-null `value` sizes the outer box through `y33.z` and switches its
                    // alignment from `ta.l` to `ta.p`; null keeps the plain `g86.a` modifier.
                    t34 sizeModifier = ((Float) value) != null ? y33.z(g86.a, ((Float) value).floatValue(), false) : g86.a;
                    dw3 rememberBoxMeasurePolicy = h20.d(((Float) value) != null ? ta.p : ta.l, false);
                    l97 $dirty = pt0.a;
                    int currentCompositeKeyHash$iv = Long.hashCode($composer.T);
                    vo4 currentComposer$iv = $composer.n();
                    t34 materializedModifier$iv = zn0.O($composer, sizeModifier);
                    // Each node follows the same sequence: `g0`, then `m(u93.d0)` when `S` is set
                    // or `q0` otherwise, then `rc5.L` writes keyed by `ta.N`, `ta.M`, `ta.O` and
                    // `ta.L`; the matching `s(true)` later closes the node.
                    $composer.g0();
                    if ($composer.S) {
                        $composer.m(u93.d0);
                    } else {
                        $composer.q0();
                    }
                    rc5.L(ta.N, $composer, rememberBoxMeasurePolicy);
                    rc5.L(ta.M, $composer, currentComposer$iv);
                    rc5.L(ta.O, $composer, Integer.valueOf(currentCompositeKeyHash$iv));
                    rc5.I($composer);
                    rc5.L(ta.L, $composer, materializedModifier$iv);
                    // Both branches open a group with a distinct `d0` key and close it with
                    // `s(false)`, so group nesting stays balanced whichever branch runs.
                    if (((Float) value) != null) {
                        $composer.d0(547596510);
                        ((bs0) host).e(s20.a, $composer, 6);
                        $composer.s(false);
                    } else {
                        $composer.d0(547597516);
                        // When there is no `value`, the content is wrapped in an inner box padded
                        // by `padding` on three sides and 0 on the fourth.
                        t34 placeholderModifier = kv3.n0(q34.b, padding, padding, padding, 0.0f, 8);
                        dw3 rememberBoxMeasurePolicy2 = h20.d(ta.l, false);
                        int currentCompositeKeyHash$iv2 = Long.hashCode($composer.T);
                        vo4 currentComposer$iv2 = $composer.n();
                        t34 materializedModifier$iv2 = zn0.O($composer, placeholderModifier);
                        $composer.g0();
                        if ($composer.S) {
                            $composer.m(u93.d0);
                        } else {
                            $composer.q0();
                        }
                        rc5.L(ta.N, $composer, rememberBoxMeasurePolicy2);
                        rc5.L(ta.M, $composer, currentComposer$iv2);
                        Formatter.applyCompositeKeyHash(currentCompositeKeyHash$iv2, $composer, ta.O, $composer);
                        rc5.L(ta.L, $composer, materializedModifier$iv2);
                        ((bs0) host).e(s20.a, $composer, 6);
                        // The first `s(true)` closes the padded inner box; `s(false)` then ends
                        // the branch group.
                        $composer.s(true);
                        $composer.s(false);
                    }
                    t34 overlayModifier = s20.a.b();
                    // The overlay callback is built once: `P()` returns the sentinel `pt0.a` only
                    // when nothing is remembered, and `n0` stores the new instance so later passes
                    // reuse it.
                    Object rememberedValue$iv$iv = $composer.P();
                    if (rememberedValue$iv$iv == $dirty) {
                        ComposableLambdaImpl3 composableLambdaImpl = new ComposableLambdaImpl3(5, (SettingsConfig) items);
                        $composer.n0(composableLambdaImpl);
                        rememberedValue$iv$iv = composableLambdaImpl;
                    }
                    t34 canvasModifier = z33.L(overlayModifier, (ii2) rememberedValue$iv$iv);
                    dw3 rememberBoxMeasurePolicy3 = h20.d(ta.l, false);
                    int currentCompositeKeyHash$iv3 = Long.hashCode($composer.T);
                    vo4 currentComposer$iv3 = $composer.n();
                    t34 materializedModifier$iv3 = zn0.O($composer, canvasModifier);
                    $composer.g0();
                    if ($composer.S) {
                        $composer.m(u93.d0);
                    } else {
                        $composer.q0();
                    }
                    rc5.L(ta.N, $composer, rememberBoxMeasurePolicy3);
                    rc5.L(ta.M, $composer, currentComposer$iv3);
                    Formatter.applyCompositeKeyHash(currentCompositeKeyHash$iv3, $composer, ta.O, $composer);
                    rc5.L(ta.L, $composer, materializedModifier$iv3);
                    SettingsRow.emitterContent((EventEmitter) action, null, $composer, 54, 2);
                    // These close the overlay box and then the outer box, in reverse order of
                    // opening.
                    $composer.s(true);
                    $composer.s(true);
                }
                return o57.a;
            case 1:
                bj2 $composer2 = (bj2) obj2;
                int $changed2 = ((Integer) obj3).intValue();
                if (!$composer2.U($changed2 & 1, ($changed2 & 17) != 16)) {
                    $composer2.X();
                } else {
                    v92 fillModifier = g86.a;
                    dw3 rememberBoxMeasurePolicy5 = h20.d(ta.l, false);
                    int currentCompositeKeyHash$iv6 = Long.hashCode($composer2.T);
                    vo4 currentComposer$iv6 = $composer2.n();
                    t34 materializedModifier$iv6 = zn0.O($composer2, fillModifier);
                    $composer2.g0();
                    if ($composer2.S) {
                        $composer2.m(u93.d0);
                    } else {
                        $composer2.q0();
                    }
                    rc5.L(ta.N, $composer2, rememberBoxMeasurePolicy5);
                    rc5.L(ta.M, $composer2, currentComposer$iv6);
                    rc5.L(ta.O, $composer2, Integer.valueOf(currentCompositeKeyHash$iv6));
                    rc5.I($composer2);
                    rc5.L(ta.L, $composer2, materializedModifier$iv6);
                    // The column receives the outer box modifier combined with `value` through
                    // `kv3.i0`, while the outer box itself uses only `g86.a`.
                    t34 outerModifier = kv3.i0(fillModifier, (cl4) value);
                    // The column arrangement takes `padding` as its spacing argument, together
                    // with `true` and an `AlignmentLambda(27)`.
                    km0 columnMeasurePolicy = jm0.a(new nl(padding, true, new AlignmentLambda(27)), ta.x, $composer2, 0);
                    int currentCompositeKeyHash$iv4 = Long.hashCode($composer2.T);
                    vo4 currentComposer$iv4 = $composer2.n();
                    t34 materializedModifier$iv4 = zn0.O($composer2, outerModifier);
                    $composer2.g0();
                    if ($composer2.S) {
                        $composer2.m(u93.d0);
                    } else {
                        $composer2.q0();
                    }
                    rc5.L(ta.N, $composer2, columnMeasurePolicy);
                    rc5.L(ta.M, $composer2, currentComposer$iv4);
                    Formatter.applyCompositeKeyHash(currentCompositeKeyHash$iv4, $composer2, ta.O, $composer2);
                    rc5.L(ta.L, $composer2, materializedModifier$iv4);
                    ((bs0) host).e(lm0.a, $composer2, 6);
                    // Closes the column, so the emitter that follows is placed in the outer box
                    // beside the column, not inside it.
                    $composer2.s(true);
                    SettingsRow.emitterContent((EventEmitter) action, (ShapeSet) items, $composer2, 54, 0);
                    $composer2.s(true);
                }
                return o57.a;
            case 2:
                bj2 $composer3 = (bj2) obj2;
                int $changed3 = ((Integer) obj3).intValue();
                if (!$composer3.U($changed3 & 1, ($changed3 & 17) != 16)) {
                    $composer3.X();
                } else {
                    t34 modifier = ea5.z(g86.c(q34.b, 1.0f));
                    dw3 rememberBoxMeasurePolicy4 = h20.d(ta.l, false);
                    int currentCompositeKeyHash$iv5 = Long.hashCode($composer3.T);
                    vo4 currentComposer$iv5 = $composer3.n();
                    t34 materializedModifier$iv5 = zn0.O($composer3, modifier);
                    $composer3.g0();
                    if ($composer3.S) {
                        $composer3.m(u93.d0);
                    } else {
                        $composer3.q0();
                    }
                    rc5.L(ta.N, $composer3, rememberBoxMeasurePolicy4);
                    rc5.L(ta.M, $composer3, currentComposer$iv5);
                    rc5.L(ta.O, $composer3, Integer.valueOf(currentCompositeKeyHash$iv5));
                    rc5.I($composer3);
                    rc5.L(ta.L, $composer3, materializedModifier$iv5);
                    ((bs0) host).e(s20.a, $composer3, 6);
                    // The float content appears only when `value` is non-null; the two group keys
                    // differ by one and share the `s(false)` below.
                    if (((Float) value) == null) {
                        $composer3.d0(-450862235);
                    } else {
                        $composer3.d0(-450862234);
                        SettingsRow.floatContent(((Number) ((Float) value)).floatValue(), $composer3, 6);
                    }
                    $composer3.s(false);
                    // The list is told whether `padding` is below the resolved
                    // `Dimens.paddingThreshold`: `rr1.a` returning a negative result gives `true`.
                    SettingsRow.listContent((List) items, rr1.a(padding, DimensRes.resolve(Dimens.paddingThreshold, $composer3)) < 0, $composer3, 6, 0);
                    SettingsRow.emitterContent((EventEmitter) action, null, $composer3, 6, 2);
                    $composer3.s(true);
                }
                return o57.a;
            default:
                bj2 $composer4 = (bj2) obj2;
                int $changed4 = ((Integer) obj3).intValue();
                if (!$composer4.U($changed4 & 1, ($changed4 & 17) != 16)) {
                    $composer4.X();
                } else {
                    // Looks up the close label, with "Close" as the fallback text.
                    String closeLabel = LocalizedStrings.stringResource("\u5173\u95ed", "Close", $composer4);
                    t34 closeIcon = RememberIconPainter.withTag(q34.b, "panel-close", null, $composer4, 54, 2);
                    // The non-short-circuit `|` makes all three change checks run on every pass.
                    // The remembered click handler is rebuilt when `host`, `items` or `padding`
                    // changed, or when nothing is remembered yet.
                    boolean scrimColor$iv = $composer4.j((g11) host) | $composer4.h((m27) items) | $composer4.e(padding);
                    Object invalid$iv2 = $composer4.P();
                    if (scrimColor$iv || invalid$iv2 == pt0.a) {
                        ItemLambda localCoroutineScope2 = new ItemLambda((g11) host, (m27) items, padding, 4);
                        $composer4.n0(localCoroutineScope2);
                        invalid$iv2 = localCoroutineScope2;
                    }
                    ActionButton.showTitleWithSubtitle(closeLabel, (Supplier2) value, SettingsItemKt.withClick(closeIcon, (th2) invalid$iv2), false, false, null, null, $composer4, 0, 120);
                    // The scroll hint is shown only when `f.h()` on the `aw5` action is positive;
                    // otherwise an empty group is opened and closed so the group structure still
                    // matches.
                    if (((aw5) action).f.h() > 0) {
                        $composer4.d0(1060446603);
                        String stringResource = LocalizedStrings.stringResource("\u4e0a\u4e0b\u952e\u6eda\u52a8", "Up / Down to scroll", $composer4);
                        aq6 textStyle = ((z37) $composer4.l(a47.a)).k;
                        long contentColor = ((yl0) $composer4.l(am0.a)).j();
                        cp6.b(stringResource, null, contentColor, 0L, 0L, null, 0L, 0, false, 0, 0, null, textStyle, $composer4, 0, 0, 65530);
                        $composer4.s(false);
                    } else {
                        $composer4.d0(1060597480);
                        $composer4.s(false);
                    }
                }
                return o57.a;
        }
    }
}
