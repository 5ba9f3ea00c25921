package unnamed;

/** A subtitle delay step of 0.5 s from delay: kinds 0/1 the subtitle earlier/later, 2/3 the secondary subtitle. */
public final class DelayAction implements Supplier2 {
    public final PlaybackController controller;
    public final double delay;
    public final int kind;

    public DelayAction(PlaybackController controller, double delay, int kind) {
        this.controller = controller;
        this.delay = delay;
        this.kind = kind;
    }

    @Override
    public Object invoke() {
        String key = kind < 2 ? "subtitleDelaySeconds" : "subtitleSecondaryDelaySeconds";
        double step = kind % 2 == 0 ? -0.5 : 0.5;
        // Rounded to tenths, so repeated steps do not gather float error.
        controller.setSetting(key, Math.round((delay + step) * 10.0) / 10.0);
        return kotlin.Unit.INSTANCE;
    }
}
