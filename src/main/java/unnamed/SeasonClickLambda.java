package unnamed;

import java.util.List;

/**
 * A season cover's focus callback (SeasonListLambda): focusing the card of a season other than the one shown shows it
 * (the page's state's own copy of the season, season2), as the season selector does.
 */
public final class SeasonClickLambda implements Callback {
    public final Season season;
    public final int index;
    public final List seasons;
    public final PlaybackViewModel viewModel;
    public final Season season2;
    public final MutableValueHolder uiState;

    public SeasonClickLambda(Season season, int index, List seasons, PlaybackViewModel viewModel, Season season2, MutableValueHolder uiState) {
        this.season = season;
        this.index = index;
        this.seasons = seasons;
        this.viewModel = viewModel;
        this.season2 = season2;
        this.uiState = uiState;
    }

    @Override
    public Object invoke(Object focusState) {
        Season shown = ((DetailState) this.uiState.getValue()).season;
        if (((FocusState) focusState).isFocused() && (shown == null || !this.season.identity.equals(shown.identity))) {
            PerfLog.selectSeason(this.index, this.seasons.size());
            this.viewModel.selectSeason(this.season2, false);
        }
        return o57.a;
    }
}
