package unnamed;

import kotlin.jvm.functions.Function0;

/** A speed chosen in the speed panel: the engine plays at it, and the panel closes. */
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
        controller.setSpeed(speed);
        onClose.invoke();
        return kotlin.Unit.INSTANCE;
    }
}
