/*
 * Zero-argument callback that asks the captured PlaybackViewModel to select the captured Season
 * with false, then returns Unit. The kind field is stored and switched on, but as the code stands
 * it never changes the outcome.
 */
package unnamed;

import kotlin.Unit;

public final class DeferredInvoker implements rh2 {
    /**
     * Any int is accepted. Both 0 and every other value reach the same call.
     */
    public final int kind;
    public final PlaybackViewModel viewModel;
    public final Season season;

    public DeferredInvoker(PlaybackViewModel playbackViewModel, Season season, int i) {
        this.kind = i;
        this.viewModel = playbackViewModel;
        this.season = season;
    }

    @Override
    public final Object b() {
        int i = this.kind;
        // This Unit is what b() returns after the selection call.
        Unit unit = o57.a;
        PlaybackViewModel playbackViewModel = this.viewModel;
        Season season = this.season;
        // Both branches are identical: every kind calls selectSeason with the season and false.
        switch (i) {
            case 0:
                playbackViewModel.selectSeason(season, false);
                return unit;
            default:
                playbackViewModel.selectSeason(season, false);
                return unit;
        }
    }
}
