package unnamed;

/** What one content kind's favorites list shows, made once per kind from its list view model (SwitchLambda2 kind 25). */
public final class FavoriteKindState {
    public final Object state;

    public FavoriteKindState(Object state) {
        this.state = state;
    }
}
