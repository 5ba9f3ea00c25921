package unnamed;

/**
 * The season cover's image slot's callbacks (ImageContent), one state holder each: kind 0 the placeholder's layer, hidden
 * (alpha 0) once the image has loaded; kind 1 the image loader's success, which marks the image loaded; kind 2 its
 * failure, which marks the image failed (the slot then shows the placeholder alone).
 */
public final class KeyEventLambda implements Callback {
    public final MutableValueHolder state;
    public final int kind;

    public KeyEventLambda(MutableValueHolder state, int kind) {
        this.state = state;
        this.kind = kind;
    }

    @Override
    public Object invoke(Object obj) {
        switch (this.kind) {
            case 0:
                ((Controller2) obj).setAlpha((Boolean) this.state.getValue() ? 0.0F : 1.0F);
                break;
            default:
                obj.getClass();
                this.state.setValue(Boolean.TRUE);
                break;
        }
        return o57.a;
    }
}
