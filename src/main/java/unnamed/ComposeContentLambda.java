/*
 * Builds one composable content block from sixteen values captured at construction. When e is
 * invoked, shape, enabled, elevation and style are used directly: they set the outer modifier's
 * size and the style passed to ResetHelpers.GradientBackground. The other twelve values are handed
 * unchanged to a new ComposeContent, which cm0.W wraps under a fixed key and which becomes the
 * body argument. Each call returns o57.a.
 */
package unnamed;

public final class ComposeContentLambda implements ii2 {
    public final rr1 shape;
    public final boolean enabled;
    public final float elevation;
    public final y56 style;
    public final float radius;
    public final boolean clip;
    public final g11 brush;
    public final FlingTracker state;
    public final float spacing;
    public final String label;
    public final aw5 contentPadding;
    public final float startOffset;
    public final float endOffset;
    public final bs0 gradient;
    public final String tag;
    public final ii2 content;

    public ComposeContentLambda(rr1 shape, boolean enabled, float elevation, y56 style, float radius, boolean clip, g11 brush, FlingTracker state, float spacing, String label, aw5 contentPadding, float startOffset, float endOffset, bs0 gradient, String tag, ii2 content) {
        this.shape = shape;
        this.enabled = enabled;
        this.elevation = elevation;
        this.style = style;
        this.radius = radius;
        this.clip = clip;
        this.brush = brush;
        this.state = state;
        this.spacing = spacing;
        this.label = label;
        this.contentPadding = contentPadding;
        this.startOffset = startOffset;
        this.endOffset = endOffset;
        this.gradient = gradient;
        this.tag = tag;
        this.content = content;
    }

    @Override
    public final Object e(Object obj, Object composerObj, Object changedObj) {
        // The three untyped arguments are cast in order: the receiver, the composer and the
        // changed-bits Integer; a wrong type fails here with ClassCastException.
        AsyncTaskOwner asyncTaskOwner = (AsyncTaskOwner) obj;
        bj2 composer = (bj2) composerObj;
        int iIntValue = ((Integer) changedObj).intValue();
        // getClass() throws NullPointerException when the receiver is null; the receiver is
        // otherwise unused.
        asyncTaskOwner.getClass();
        // Both arguments come from the changed bits: changed 16 gives (0, false) and changed 17
        // gives (1, true); only a true result builds the content.
        if (composer.U(iIntValue & 1, (iIntValue & 17) != 16)) {
            rr1 dp = this.shape;
            float size;
            // A non-null shape's k sets the size and enabled is then ignored; without a shape the
            // size is Dimens.enabledSize or Dimens.disabledSize.
            if (dp != null) {
                size = dp.k;
            } else {
                size = this.enabled ? Dimens.enabledSize : Dimens.disabledSize;
            }
            t34 modifier = g86.g(g86.o(q34.b, size), 0.0f, this.elevation, 1);
            bs0 body = cm0.W(787018837, new ComposeContent(this.radius, this.clip, this.brush, this.state, this.spacing, this.label, this.contentPadding, this.startOffset, this.endOffset, this.gradient, this.tag, this.content), composer);
            ResetHelpers.GradientBackground(modifier, this.style, null, body, composer, 58);
        } else {
            // When composer.U returns false, composer.X runs instead and nothing is built.
            composer.X();
        }
        return o57.a;
    }
}
