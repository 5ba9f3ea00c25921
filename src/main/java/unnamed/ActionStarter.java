package unnamed;

import kotlin.jvm.functions.Function0;

/**
 * The app's small lambdas over one state holder, chosen by kind. Kind 17 reads the holder's value
 * (the source of the player controls' auto-hide snapshot flow).
 */
public final class ActionStarter implements Function0 {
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
            default:
                throw new IllegalStateException("ActionStarter kind " + this.kind);
        }
    }
}
