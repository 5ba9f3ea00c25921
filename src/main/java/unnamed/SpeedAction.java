package unnamed;

import kotlin.jvm.functions.Function0;

/** A speed chosen in the speed panel (PlaybackPropertyUpdater kind 1): the engine plays at it, it is kept, and the panel closes. */
public final class SpeedAction implements Supplier2 {
    public final PlaybackController controller;
    public final double speed;
    public final Function0 onClose;

    public SpeedAction(PlaybackController controller, double speed, Function0 onClose) {
        this.controller = controller;
        this.speed = speed;
        this.onClose = onClose;
    }

    @Override
    public Object invoke() {
        // PlaybackPropertyUpdater's speed form: the engine and the screen take the speed, the player settings keep it.
        return new PlaybackPropertyUpdater(controller, speed, onClose::invoke).invoke();
    }
}
