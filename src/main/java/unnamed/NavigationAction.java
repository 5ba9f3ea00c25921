/*
 * Turns an action index fixed at construction into a StoreActionInvoker for the target and hands
 * it to the emitter once per invoke.
 */
package unnamed;

import kotlin.Unit;

public final class NavigationAction implements Supplier2 {
    public final int actionIndex;
    public final Callback emitter;
    public final PlayerViewModel2 target;

    public NavigationAction(Callback emitter, PlayerViewModel2 target, int actionIndex) {
        this.actionIndex = actionIndex;
        this.emitter = emitter;
        this.target = target;
    }

    @Override
    public final Object invoke() {
        int actionId = this.actionIndex;
        Unit action = Unit.INSTANCE;

        PlayerViewModel2 target = this.target;
        Callback emitter = this.emitter;

        // The index is remapped rather than passed through: 0 gives 2, 1 gives 1, 2 gives 0 and 3
        // gives 4. Every other index, negatives included, gives 3.
        switch (actionId) {
            case 0:
                emitter.invoke(new StoreActionInvoker(target, 2));
                break;
            case 1:
                emitter.invoke(new StoreActionInvoker(target, 1));
                break;
            case 2:
                emitter.invoke(new StoreActionInvoker(target, 0));
                break;
            case 3:
                emitter.invoke(new StoreActionInvoker(target, 4));
                break;
            default:
                emitter.invoke(new StoreActionInvoker(target, 3));
                break;
        }

        // Always returns Unit.INSTANCE after one emit.
        return action;
    }
}
