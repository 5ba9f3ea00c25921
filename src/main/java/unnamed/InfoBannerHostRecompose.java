/*
 * Re-runs PlayerUiKt.InfoBannerHost when Compose restarts its scope. The controller, duration and
 * requester saved from the first call are passed back unchanged, together with that call's changed
 * flags.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

/** The restart block of the info banner host (PlayerUiKt.InfoBannerHost): it runs again with the caller's arguments. */
public final class InfoBannerHostRecompose implements Function2 {
    public final PlaybackController controller;
    public final long durationMs;
    public final sm4 requester;
    public final int changed;

    public InfoBannerHostRecompose(PlaybackController controller, long durationMs, sm4 requester, int changed) {
        this.controller = controller;
        this.durationMs = durationMs;
        this.requester = requester;
        this.changed = changed;
    }

    @Override
    public Object invoke(Object composer, Object ignored) {
        // The saved flags get bit 1 set and pass through updateChangedFlags. The composer arrives
        // as the first argument, and the second is never read.
        PlayerUiKt.InfoBannerHost(this.controller, this.durationMs, this.requester, (bj2) composer, CommonUtilsKt.updateChangedFlags(this.changed | 1));
        return Unit.INSTANCE;
    }
}
