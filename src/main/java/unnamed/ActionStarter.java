package unnamed;

import kotlin.Unit;

/**
 * The app's small lambdas over one state holder, chosen by kind. Kind 17 reads the holder's value
 * (the source of the player controls' auto-hide snapshot flow). Kinds 22 and 23 open the dialog
 * the holder shows (ScreenLambda2 kind 5, the logs list: its share and its clear).
 */
public final class ActionStarter implements Supplier2 {
    public final MutableValueHolder holder;
    public final int kind;

    public ActionStarter(MutableValueHolder holder, int kind) {
        this.holder = holder;
        this.kind = kind;
    }

    @Override
    public Object invoke() {
        switch (this.kind) {
            case 17:
                return this.holder.getValue();
            case 22:
            case 23:
                this.holder.setValue(Boolean.TRUE);
                return Unit.INSTANCE;
            default:
                throw new IllegalStateException("ActionStarter kind " + this.kind);
        }
    }
}
