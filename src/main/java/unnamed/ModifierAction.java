package unnamed;

import kotlin.Unit;

/**
 * A semantics block of the settings cards, by kind: 27 hides a card's overlaid label from
 * accessibility (the card's own semantics, ItemStateAction, already describe it).
 */
public final class ModifierAction implements Callback {
    public final int kind;

    public ModifierAction(int kind) {
        this.kind = kind;
    }

    @Override
    public Object invoke(Object receiver) {
        if (kind != 27) {
            throw new IllegalStateException("No semantics block of kind " + kind);
        }
        ((ActionDispatcher2) receiver).dispatch(ActionKeys.presenceKey, Unit.INSTANCE);
        return Unit.INSTANCE;
    }
}
