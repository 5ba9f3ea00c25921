/*
 * Zero-argument action that moves a subtitle delay setting by half a second and stores the result
 * on the playback controller, clamped to the range -60 to 60 seconds. Mode 0 lowers
 * subtitleDelaySeconds and mode 1 raises it. Mode 2 lowers subtitleSecondaryDelaySeconds and any
 * other mode raises it.
 */
package unnamed;

import kotlin.Unit;

public final class SubtitleDelayStep implements Supplier2 {

    public final int mode;
    public final PlaybackController settings;

    public final double delaySeconds;

    public SubtitleDelayStep(PlaybackController pc, double d, int i) {
        mode = i;
        settings = pc;
        delaySeconds = d;
    }

    @Override
    public final Object invoke() {
        int type = mode;
        Unit unit = Unit.INSTANCE;
        PlaybackController settings = this.settings;

        double d;

        switch (type) {
            case 0:
                d = this.delaySeconds;
                // The new value is computed from the delay captured at construction, not from the
                // stored setting. For example, -59.8 - 0.5 = -60.3 is clamped to -60.0.
                double delta = d - 0.5;
                settings.putSetting(
                        "subtitleDelaySeconds",
                        (delta < -60.0) ? -60.0 : delta
                );
                break;

            case 1:
                d = this.delaySeconds;
                // Only the bound in the direction of the step is checked. For example, 59.7 + 0.5
                // = 60.2 becomes 60.0, while a captured value below -60 would stay below it.
                delta = d + 0.5;
                settings.putSetting(
                        "subtitleDelaySeconds",
                        (delta > 60.0) ? 60.0 : delta
                );
                break;

            case 2:
                d = this.delaySeconds;
                delta = d - 0.5;
                settings.putSetting(
                        "subtitleSecondaryDelaySeconds",
                        (delta < -60.0) ? -60.0 : delta
                );
                break;

            default:
                d = this.delaySeconds;
                delta = d + 0.5;
                settings.putSetting(
                        "subtitleSecondaryDelaySeconds",
                        (delta > 60.0) ? 60.0 : delta
                );
                break;
        }

        return unit;
    }
}
