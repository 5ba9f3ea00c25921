package unnamed;

import java.util.List;

/** A season cover's click (SeasonListLambda, the card's onClick): shows the card's season, chosen by the user. */
public final class SeasonLongClickLambda implements Supplier2 {
    public final int index;
    public final List seasons;
    public final PlaybackViewModel viewModel;
    public final Season season;

    public SeasonLongClickLambda(int index, List seasons, PlaybackViewModel viewModel, Season season) {
        this.index = index;
        this.seasons = seasons;
        this.viewModel = viewModel;
        this.season = season;
    }

    @Override
    public Object invoke() {
        PerfLog.selectSeason(this.index, this.seasons.size());
        this.viewModel.selectSeason(this.season, true);
        return o57.a;
    }
}
