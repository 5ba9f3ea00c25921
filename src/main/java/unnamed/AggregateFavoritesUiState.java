package unnamed;

/** What the favorites tab shows for one content kind: its cards (TaskLambda kind 5 picks one to open). */
public final class AggregateFavoritesUiState {
    public final FavoriteCards data;

    public AggregateFavoritesUiState(FavoriteCards data) {
        this.data = data;
    }
}
