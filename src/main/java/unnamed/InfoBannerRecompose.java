/*
 * Re-runs PlayerUiKt.InfoBanner when Compose restarts its scope. The title, position, duration,
 * highlight flag and modifier saved from the first call are passed back unchanged, together with
 * its changed flags.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

/** The restart block of the info banner (PlayerUiKt.InfoBanner): it runs again with the caller's arguments. */
public final class InfoBannerRecompose implements Function2 {
    public final String title;
    public final long positionMs;
    public final long durationMs;
    public final boolean active;
    public final t34 modifier;
    public final int changed;

    public InfoBannerRecompose(String title, long positionMs, long durationMs, boolean active, t34 modifier, int changed) {
        this.title = title;
        this.positionMs = positionMs;
        this.durationMs = durationMs;
        this.active = active;
        this.modifier = modifier;
        this.changed = changed;
    }

    @Override
    public Object invoke(Object composer, Object ignored) {
        // The saved flags get bit 1 set before going through updateChangedFlags. The lambda's
        // second argument is not read.
        PlayerUiKt.InfoBanner(this.title, this.positionMs, this.durationMs, this.active, this.modifier, (bj2) composer, CommonUtilsKt.updateChangedFlags(this.changed | 1));
        return Unit.INSTANCE;
    }
}
