package unnamed;

/**
 * Layer block of the focus animations (MixedUtils.animatedAlphaOnFocus / animatedScaleOnFocus):
 * kind 0 sets the layer's alpha, kind 1 its scale, to the animatable's current value.
 */
public final class AnimatedLayerBlock implements Callback {
    public final FloatAnimatable animatable;
    public final int kind;

    public AnimatedLayerBlock(FloatAnimatable animatable, int kind) {
        this.animatable = animatable;
        this.kind = kind;
    }

    @Override
    public Object invoke(Object scope) {
        Controller2 layer = (Controller2) scope;
        float value = animatable.currentValue();
        if (kind == 0) {
            layer.setAlpha(value);
        } else {
            layer.setScaleX(value);
            layer.setScaleY(value);
        }
        return kotlin.Unit.INSTANCE;
    }
}
