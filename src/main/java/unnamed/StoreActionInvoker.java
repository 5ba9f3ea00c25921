/*
 * Each time it is invoked, runs the store action chosen by actionType by launching a coroutine on
 * the player view model, and always returns Unit.
 */
package unnamed;

import kotlin.Unit;

public final class StoreActionInvoker implements Supplier2 {
    public final int actionType;
    public final PlayerViewModel2 store;

    public StoreActionInvoker(PlayerViewModel2 playerViewModel2, int i) {
        this.actionType = i;
        this.store = playerViewModel2;
    }

    @Override
    public final Object invoke() {
        int i = this.actionType;
        Unit unit = Unit.INSTANCE;
        PlayerViewModel2 playerViewModel2 = this.store;
        // Types 0 and 1 launch dispatch coroutines with codes 5 and 1. Types 2 to 4 launch remote
        // requests named null, restore and upload. Any other type launches a secondary job.
        switch (i) {
            case 0:
                playerViewModel2.launch(new ActionDispatchCoroutine(playerViewModel2, null, 5));
                return unit;
            case 1:
                playerViewModel2.launch(new ActionDispatchCoroutine(playerViewModel2, null, 1));
                return unit;
            case 2:
                playerViewModel2.launch(new RemoteRequestJob(playerViewModel2, null, null, 4));
                return unit;
            case 3:
                playerViewModel2.launch(new RemoteRequestJob(playerViewModel2, "restore", null, 4));
                return unit;
            case 4:
                playerViewModel2.launch(new RemoteRequestJob(playerViewModel2, "upload", null, 4));
                return unit;
            default:
                playerViewModel2.launchSecondary(new TypeMapper(26));
                return unit;
        }
    }
}
