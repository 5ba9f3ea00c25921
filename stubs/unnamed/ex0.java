// Stands in for a merged layer-block lambda of Compose's copies under the obfuscated name ex0; kind 0 fades and scales a layer by a TransitionState's alpha and scale (ComposableLambdaImpl3 kind 11).
package unnamed;

public final class ex0 implements Callback {
    public final Object captured;
    public final int kind;

    public ex0(Object captured, int kind) {
        this.captured = captured;
        this.kind = kind;
    }

    @Override
    public Object invoke(Object layer) {
        if (kind != 0) {
            throw new IllegalStateException("ex0 kind " + kind);
        }
        TransitionState state = (TransitionState) captured;
        Controller2 scope = (Controller2) layer;
        scope.setAlpha(state.alpha.getValue());
        scope.setScale(state.scale.getValue());
        return kotlin.Unit.INSTANCE;
    }
}
