/*
 * Adapts a one-argument callback into a launch of ExoCacheSyncContinuation on the held view model,
 * pairing one value from the argument with one from the held pair. With type 0 the argument is the
 * Boolean flag and the pair's first element is the int. Any other type takes the int from the
 * argument and the flag from the pair's second element. Each call returns Unit.
 */
package unnamed;

import kotlin.Unit;

/**
 * Launches a cache sync on the view model; one value comes from the argument,
 * the other from the held pair.
 */
public final class IntConsumer2 implements Callback {
    public final Pair2 holder;
    public final PlayerViewModel2 target;
    public final int type;

    public IntConsumer2(PlayerViewModel2 target, Pair2 holder, int type) {
        this.type = type;
        this.target = target;
        this.holder = holder;
    }

    @Override
    public final Object invoke(Object args) {
        int type = this.type;
        Unit unit = Unit.INSTANCE;
        Pair2 holder = this.holder;
        PlayerViewModel2 target = this.target;
        switch (type) {
            case 0:
                boolean away = ((Boolean)args).booleanValue();
                int media = ((Number)holder.first).intValue();
                // getClass() serves only as a null check on the view model before launching.
                target.getClass();
                target.launch(new ExoCacheSyncContinuation(target, media, away, null));
                return unit;
            default:
                int index = ((Integer)args).intValue();
                away = ((Boolean)holder.second).booleanValue();
                target.getClass();
                target.launch(new ExoCacheSyncContinuation(target, index, away, null));
                return unit;
        }
    }
}
