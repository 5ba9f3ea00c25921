/*
 * Six composable content lambdas share one class, and variant chooses which one e() runs. Several
 * variants nest others, each built with the same title and content. Variant 1 wraps variant 2,
 * variant 2 wraps variant 0, variant 3 animates variant 5 into view, and variant 5 (the default)
 * wraps variant 4. Variants 0 and 4 are the leaves: each emits a column node holding the title
 * text followed by the shared content.
 */
package unnamed;

import kotlin.Unit;

// Composable content lambdas for settings cards; variant picks which one is rendered.
public final class SceneContentLambda implements ii2 {
    /**
     * Variants 0 to 4 have their own cases. Any other value runs the default branch, which is the
     * one built as variant 5 by case 3.
     */
    public final int variant;
    public final String title;
    public final bs0 content;

    public SceneContentLambda(String title, bs0 content, int variant) {
        this.variant = variant;
        this.title = title;
        this.content = content;
    }

    /**
     * first is the scope supplied by the caller, second is the composer and third is the
     * change-flag bitmask boxed as an Integer. The meaning of the scope cast differs per branch.
     */
    @Override
    public final Object e(Object first, Object second, Object third) {
        int variant = this.variant;
        o93 nodeFactory = u93.d0;
        String title = this.title;
        q34 companion = q34.b;
        Unit unit = o57.a;
        bs0 content = this.content;
        switch (variant) {
            case 0: {
                t20 constraintsScope = (t20) first;
                bj2 composer = (bj2) second;
                int changed = (Integer) third;
                // When bits 6 are unset, the caller did not say whether the scope changed. The
                // code then asks composer.h and records 4 if it returns true and 2 otherwise.
                if ((changed & 6) == 0) {
                    changed |= !composer.h(constraintsScope) ? 2 : 4;
                }
                // The second argument is false only when the bits under mask 0x13 equal 18, so 18
                // or 19 skips the body and calls X(). Any other combination, such as 20 or 22,
                // recomposes.
                if (composer.U(changed & 1, (changed & 0x13) != 18)) {
                    // The scope's maximum width becomes the width limit passed to g86.g, together
                    // with the scroll state from y10.O.
                    float maxWidth = constraintsScope.b();
                    v92 fillWidth = g86.a;
                    t34 scrollModifier = g86.g(y10.Q(fillWidth, y10.O(composer), true), maxWidth, 0.0F, 2);
                    float baseDimen = Dimens.base;
                    t34 paddedModifier = kv3.l0(scrollModifier, 0.0F, 24.0F, 1);
                    qz alignment = ta.y;
                    km0 measurePolicy = jm0.a(p81.e, alignment, composer, 54);
                    // The composite key hash is taken from composer.T before the node is opened
                    // and is stored on the node below.
                    int hashCode = Long.hashCode(composer.T);
                    vo4 localMap = composer.n();
                    t34 materialized = zn0.O(composer, paddedModifier);
                    composer.g0();
                    // S true means a new node is being inserted, so it is created with
                    // nodeFactory. Otherwise the existing node is reused through q0.
                    if (composer.S) {
                        composer.m(nodeFactory);
                    } else {
                        composer.q0();
                    }
                    // Measure policy, locals, key hash and modifier are written to the node in
                    // this order, with rc5.I between them, matching case 4.
                    rc5.L(ta.N, composer, measurePolicy);
                    rc5.L(ta.M, composer, localMap);
                    Integer keyHash = hashCode;
                    rc5.L(ta.O, composer, keyHash);
                    rc5.I(composer);
                    rc5.L(ta.L, composer, materialized);
                    t34 textModifier = kv3.l0(fillWidth, 58.0F, 0.0F, 2);
                    aq6 textStyle = ((z37) composer.l(a47.a)).f;
                    em6 textAlign = new em6(3);
                    // The title is drawn with style f from the theme read through a47.a and
                    // alignment em6(3), limited to the width set by textModifier.
                    cp6.b(this.title, textModifier, 0L, 0L, 0L, textAlign, 0L, 2, false, 1, 0, null, textStyle, composer, 0, 3120, 54780);
                    // A spacer of sectionSpacing height separates the title from the content.
                    b85.b(composer, g86.e(companion, Dimens.sectionSpacing));
                    Integer contentChanged = 6;
                    // The shared content is called with lm0.a as its scope and change flags 6.
                    content.e(lm0.a, composer, contentChanged);
                    // Closes the node opened by g0. Leaving this out would unbalance the
                    // composer's groups.
                    composer.s(true);
                } else {
                    composer.X();
                }
                return unit;
            }
            case 1: {
                r20 cardScope = (r20) first;
                bj2 composer = (bj2) second;
                int changed = (Integer) third;
                // This scope does not take part in change tracking, so the check uses mask 0x11
                // against 16 rather than 0x13 against 18.
                if (composer.U(changed & 1, (changed & 0x11) != 16)) {
                    // The key passed to cm0.W must stay constant so the nested lambda keeps its
                    // identity across recompositions.
                    rc5.k(g86.c(companion, 1.0F), null, null, cm0.W(1458446395, new SceneContentLambda(title, content, 2), composer), composer, 62);
                } else {
                    composer.X();
                }
                return unit;
            }
            case 2: {
                r20 cardScope = (r20) first;
                bj2 composer = (bj2) second;
                int changed = (Integer) third;
                if (composer.U(changed & 1, (changed & 0x11) != 16)) {
                    // Hosts variant 0, which receives the scope of y10.h and can read its maximum
                    // width.
                    y10.h(g86.c(companion, 1.0F), null, false, cm0.W(-1988479087, new SceneContentLambda(title, content, 0), composer), composer, 3078, 6);
                } else {
                    composer.X();
                }
                return unit;
            }
            case 3: {
                r20 boxScope = (r20) first;
                bj2 composer = (bj2) second;
                int changed = (Integer) third;
                if ((changed & 6) == 0) {
                    changed |= !composer.h(boxScope) ? 2 : 4;
                }
                if (composer.U(changed & 1, (changed & 0x13) != 18)) {
                    // P reads the remembered slot and pt0.a marks it empty. The state is built
                    // only on the first composition, created with FALSE and then given TRUE
                    // through its c value, before n0 stores it.
                    Object remembered = composer.P();
                    l97 empty = pt0.a;
                    if (remembered == empty) {
                        f94 newState = new f94(Boolean.FALSE);
                        remembered = newState;
                        Boolean visible = Boolean.TRUE;
                        newState.c.setValue(visible);
                        composer.n0(remembered);
                    }
                    f94 visibleState = (f94) remembered;
                    // Converts the panelSlideOffset dimension to whole pixels using the density
                    // from pu0.h.
                    int offsetPx = ((he1) composer.l(pu0.h)).t0(Dimens.panelSlideOffset);
                    t34 aligned = boxScope.a(companion, ta.q);
                    float padding = Dimens.panelPadding;
                    t34 panelModifier = kv3.n0(aligned, 0.0F, padding, padding, padding, 1);
                    sc6 defaultSpec = a27.a;
                    wz1 fadeIn = rz1.c(a27.b(), 2);
                    sc6 slideSpec = a27.a();
                    // The offset lambda is rebuilt whenever the pixel offset differs from the last
                    // composition, so the slide distance follows density changes.
                    boolean offsetChanged = composer.f(offsetPx);
                    Object rememberedOffset = composer.P();
                    if (offsetChanged || rememberedOffset == empty) {
                        rememberedOffset = new DanmakuSettingsFunction(offsetPx, 9);
                        composer.n0(rememberedOffset);
                    }
                    th2 initialOffset = (th2) rememberedOffset;
                    qz1 slideOffset = new qz1(0, initialOffset);
                    // The enter transition combines the fade from rz1.c with a slide driven by
                    // initialOffset and slideSpec. The animated content is variant 5, and 196608
                    // is the change-flag argument for p81.E.
                    p81.E(visibleState, panelModifier, fadeIn.a(new wz1(new az6(null, new w86(slideOffset, slideSpec), null, null, null, 125))), null, null,
                            cm0.W(661690890, new SceneContentLambda(title, content, 5), composer), composer, 196608);
                } else {
                    composer.X();
                }
                return unit;
            }
            case 4: {
                r20 rowScope = (r20) first;
                bj2 composer = (bj2) second;
                int changed = (Integer) third;
                if (composer.U(changed & 1, (changed & 0x11) != 16)) {
                    q34 modifierCompanion = q34.b;
                    // The column fills the full width and is padded by rowPadding, with rowSpacing
                    // between children.
                    t34 columnModifier = kv3.j0(g86.c(modifierCompanion, 1.0F), Dimens.rowPadding);
                    float spacing = Dimens.rowSpacing;
                    km0 measurePolicy = jm0.a(new nl(spacing, true, new ob(27)), ta.x, composer, 0);
                    int hashCode = Long.hashCode(composer.T);
                    vo4 localMap = composer.n();
                    t34 materialized = zn0.O(composer, columnModifier);
                    composer.g0();
                    if (composer.S) {
                        composer.m(nodeFactory);
                    } else {
                        composer.q0();
                    }
                    rc5.L(ta.N, composer, measurePolicy);
                    rc5.L(ta.M, composer, localMap);
                    Integer keyHash = hashCode;
                    rc5.L(ta.O, composer, keyHash);
                    rc5.I(composer);
                    rc5.L(ta.L, composer, materialized);
                    // Only bottom padding of titleBottomPadding separates the title from the
                    // content below.
                    t34 titleModifier = kv3.n0(modifierCompanion, 0.0F, 0.0F, 0.0F, Dimens.titleBottomPadding, 7);
                    aq6 textStyle = ((z37) composer.l(a47.a)).g;
                    cp6.b(this.title, titleModifier, 0L, 0L, 0L, null, 0L, 0, false, 1, 0, null, textStyle, composer, 0, 3072, 57340);
                    // The content is handed on through SlotContentLambda variant 5 inside fq0.d,
                    // which is given z4.a.a(TRUE).
                    fq0.d(z4.a.a(Boolean.TRUE), cm0.W(-751958907, new SlotContentLambda(content, 5), composer), composer, 56);
                    composer.s(true);
                } else {
                    composer.X();
                }
                return unit;
            }
            default: {
                yi navItemScope = (yi) first;
                bj2 composer = (bj2) second;
                int changed = (Integer) third;
                if (composer.U(changed & 1, (changed & 0x11) != 16)) {
                    // The wrapper is navItemHeight tall, full width and rounded by
                    // navItemCornerRadius, and it hosts variant 4.
                    rc5.k(g86.b(g86.o(companion, Dimens.navItemHeight), 1.0F), pp5.a(Dimens.navItemCornerRadius), null,
                            cm0.W(-1274217905, new SceneContentLambda(title, content, 4), composer), composer, 58);
                } else {
                    composer.X();
                }
                return unit;
            }
        }
    }
}
