package unnamed;

/**
 * What the person page shows (PersonDetailContent reads it from its uiState, SyncActionRunner checks
 * loading before a retry): the person once loaded, whether the biography is expanded, whether the
 * person is a favorite, the last load error and whether a load runs.
 */
public final class PersonScreenState {
    public final PersonDetails person;
    public final boolean expanded;
    public final boolean favorite;
    public final ErrorDetails error;
    public final boolean loading;

    public PersonScreenState(PersonDetails person, boolean expanded, boolean favorite, ErrorDetails error, boolean loading) {
        this.person = person;
        this.expanded = expanded;
        this.favorite = favorite;
        this.error = error;
        this.loading = loading;
    }
}
