/*
 * Function that, given a DensityProvider, reads its packed density and layout direction, builds
 * BoundsDrawParams and binds a CanvasTintDrawer to the provider. The drawer gets the stored flags,
 * state, property and callback together with the base value and the reverse value.
 */
package unnamed;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

public final class BoundsDrawModifier implements Function1 {
    public final long baseValue;
    public final boolean content;
    public final boolean seedValue;
    public final MutableState animationState;
    public final FlowProperty modifier;
    public final Function0 flag;
    public final long reverse;

    public BoundsDrawModifier(long j, boolean z, boolean z2, MutableState animationState, FlowProperty yl, Function0 fn, long j2) {
        this.baseValue = j;
        this.content = z;
        this.seedValue = z2;
        this.animationState = animationState;
        this.modifier = yl;
        this.flag = fn;
        this.reverse = j2;
    }

    @Override
    public final Object invoke(Object obj) {
        DensityProvider provider = (DensityProvider) obj;
        provider.getClass();
        // Density and layout direction are read at the moment invoke runs, not when the modifier
        // is built, so each call uses the provider's current values.
        long packedDensity = provider.density.getPackedDensity();
        LayoutDirection layoutDirection = provider.density.getLayoutDirection();
        long baseValue;
        ColorUtils color = new ColorUtils(baseValue = this.baseValue);
        // The tint is passed only when content is true; otherwise the params get null, while the
        // drawer still receives the raw base value.
        ColorUtils tint = !this.content ? null : color;
        BoundsDrawParams params = new BoundsDrawParams(packedDensity, layoutDirection, tint);
        return provider.bindConsumer(new CanvasTintDrawer(
                this.seedValue, this.animationState, this.modifier, this.flag, params, this.reverse, baseValue));
    }
}
