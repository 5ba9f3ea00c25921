package unnamed;

import kotlin.Unit;

/**
 * A person card's image callback (kind 12): the image failed to load, so the card's image state
 * (remembered per image URL) turns true and the card keeps its placeholder.
 */
public final class FocusStateUpdate implements NoArgCallback {
    public final MutableValueHolder imageState;
    public final int kind;

    public FocusStateUpdate(MutableValueHolder imageState, int kind) {
        this.imageState = imageState;
        this.kind = kind;
    }

    @Override
    public Object invoke() {
        imageState.setValue(Boolean.TRUE);
        return Unit.INSTANCE;
    }
}
