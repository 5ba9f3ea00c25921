package unnamed;

import kotlin.Unit;

/**
 * The app's small lambdas over one state holder, chosen by kind. Kind 17 reads the holder's value
 * (the source of the player controls' auto-hide snapshot flow). Kinds 22 to 25 open the dialog
 * the holder shows (ScreenLambda2: the logs' share and clear, the icon library's remove, a
 * server's add-route).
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
            case 24:
            case 25:
                this.holder.setValue(Boolean.TRUE);
                return Unit.INSTANCE;
            default:
                throw new IllegalStateException("ActionStarter kind " + this.kind);
        }
    }
}
