/*
 * Composable body that takes a composer and change flags, builds a height-limited modifier chain
 * and passes it, with an f01 content lambda, to SharedHelpers.a. It reads the current height from
 * scrollState and the selection state from animatable. From how the packed range in position moved
 * since the last pass, it works out which offset to target. It then picks a selection modifier by
 * the animatable state. The previous range lives in animatable.e, so each pass both reads and
 * overwrites it. When composer.U returns false, only composer.X runs.
 */
package unnamed;

public final class LazyGridContent implements hi2 {
    public final aq6 typography;
    public final me3 scrollState;
    public final int minItems;
    public final int maxItems;
    public final boolean clipToBounds;
    public final SpecScope animatable;
    public final oo6 position;
    public final nb7 layoutMode;
    public final Modifier2 leadingModifier;
    public final Modifier2 trailingModifier;
    public final Modifier2 extraModifier;
    public final Modifier2 overlayModifier;
    public final c30 alignment;
    public final go6 arrangement;
    public final boolean reverseLayout;
    public final boolean enabled;
    public final xh7 overscrollEffect;
    public final g11 contentColor;
    public final Callback onSelectedChange;
    public final jg4 keyProvider;
    public final he1 selectionHandler;

    public LazyGridContent(aq6 typography, me3 scrollState, int minItems, int maxItems, boolean clipToBounds, SpecScope animatable, oo6 position, nb7 layoutMode, Modifier2 leadingModifier, Modifier2 trailingModifier, Modifier2 extraModifier, Modifier2 overlayModifier, c30 alignment, go6 arrangement, boolean reverseLayout, boolean enabled, xh7 overscrollEffect, g11 contentColor, Callback onSelectedChange, jg4 keyProvider, he1 selectionHandler) {
        this.typography = typography;
        this.scrollState = scrollState;
        this.minItems = minItems;
        this.maxItems = maxItems;
        this.clipToBounds = clipToBounds;
        this.animatable = animatable;
        this.position = position;
        this.layoutMode = layoutMode;
        this.leadingModifier = leadingModifier;
        this.trailingModifier = trailingModifier;
        this.extraModifier = extraModifier;
        this.overlayModifier = overlayModifier;
        this.alignment = alignment;
        this.arrangement = arrangement;
        this.reverseLayout = reverseLayout;
        this.enabled = enabled;
        this.overscrollEffect = overscrollEffect;
        this.contentColor = contentColor;
        this.onSelectedChange = onSelectedChange;
        this.keyProvider = keyProvider;
        this.selectionHandler = selectionHandler;
    }

    @Override
    public final Object l(Object obj, Object obj2) {
        bj2 composer = (bj2) obj;
        int intValue = (Integer) obj2;
        // U gets bit 0 of the flags and whether the low two bits differ from 2. For example, flags
        // 2 give 2 & 3 = 2, so the second argument is false.
        if (composer.U(intValue & 1, (intValue & 3) != 2)) {
            me3 scroll = this.scrollState;
            float height = ((rr1) scroll.g.getValue()).k;
            // A zero height leaves the maximum unbounded.
            float maxHeight = rr1.b(height, 0.0F) ? Float.NaN : height;
            Modifier2 t = IconSet.f(DefaultModifier.b, height, maxHeight);
            fn0.p0(this.minItems, this.maxItems);
            // en2 is added only when clipToBounds is set and the minItems..maxItems range is not
            // the default 1 to Integer.MAX_VALUE. For example, min 1 and max 3 add it, but min 1
            // and max MAX_VALUE do not.
            if (this.minItems != 1 || this.maxItems != Integer.MAX_VALUE) {
                if (this.clipToBounds) {
                    t = t.d(new en2(this.typography, this.minItems, this.maxItems));
                }
            }
            // The CloseRunnable for scroll lives in the composer slot. It is rebuilt only when j
            // reports that scroll changed or the slot still holds the empty sentinel, so later
            // passes reuse the same object.
            boolean scrollChanged = composer.j(scroll);
            Object scrollCallback = composer.P();
            if (scrollChanged || scrollCallback == ComposerEmptyValue.a) {
                scrollCallback = new CloseRunnable(19, scroll);
                composer.n0(scrollCallback);
            }
            Supplier2 supplier2 = (Supplier2) scrollCallback;
            SpecScope specScope = this.animatable;
            mj4 animatableState = (mj4) specScope.f.getValue();
            oo6 textValue = this.position;
            long selectionAnchor = textValue.b;
            int whichHalf = rp6.c;
            long selectionMask = this.animatable.e;
            // Start of the new range if it moved, else its end if that moved, else the smaller offset.
            int targetActiveTab = (int) (selectionAnchor >> 32);
            if (targetActiveTab == (int) (selectionMask >> 32)) {
                targetActiveTab = (int) (selectionAnchor & 4294967295L);
                if (targetActiveTab == (int) (selectionMask & 4294967295L)) {
                    targetActiveTab = rp6.f(selectionAnchor);
                }
            }
            // This is written only after the comparison, because animatable.e must still hold the
            // previous range while the target is chosen; the next pass compares against this
            // value.
            specScope.e = textValue.b;
            LinkedText linkedText = this.position.a;
            TrackChooser chooser = i77.a(this.layoutMode, linkedText);
            Modifier2 selectionMod;
            // Ordinal 0 gives y87 and ordinal 1 gives du2, both built from the same animatable,
            // target offset, chooser and remembered callback. Any other state calls
            // IllegalStates.f() and returns null.
            switch (animatableState.ordinal()) {
                case 0:
                    selectionMod = new y87(this.animatable, targetActiveTab, chooser, supplier2);
                    break;
                case 1:
                    selectionMod = new du2(this.animatable, targetActiveTab, chooser, supplier2);
                    break;
                default:
                    IllegalStates.f();
                    return null;
            }
            // The selection modifier follows the base height modifier. It comes before
            // leadingModifier, trailingModifier, the mo6 built from typography, extraModifier and
            // overlayModifier, in that order.
            Modifier2 pagerMod = MediaUiUtils2.E(StyleDefaults.a((t)))
                    .d(selectionMod)
                    .d(this.leadingModifier)
                    .d(this.trailingModifier)
                    .d(new mo6(this.typography))
                    .d(this.extraModifier)
                    .d(this.overlayModifier);
            Modifier2 withAlignment = (ListUtils2.I(pagerMod, this.alignment));
            // The f01 content lambda receives the layout settings, scroll, callbacks, position,
            // alignment and maxItems. CommonUtilsKt.W wraps it under a fixed key, and 48 is passed
            // as the flags argument.
            SharedHelpers.a(withAlignment, CommonUtilsKt.W(1412697320, new f01(
                    this.arrangement, scroll, this.reverseLayout, this.enabled,
                    this.overscrollEffect, this.contentColor, this.onSelectedChange,
                    this.position, this.keyProvider, this.selectionHandler,
                    this.alignment, this.maxItems), composer), composer, 48);
        } else {
            composer.X();
        }
        return o57.a;
    }
}
