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

    /** Two states are equal when they show the same: the page's state holder (rememberUpdatedState) changes only then. */
    @Override
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof PersonScreenState)) {
            return false;
        }
        PersonScreenState state = (PersonScreenState) other;
        return java.util.Objects.equals(person, state.person) && expanded == state.expanded && favorite == state.favorite
                && java.util.Objects.equals(error, state.error) && loading == state.loading;
    }

    @Override
    public int hashCode() {
        return java.util.Objects.hash(person, expanded, favorite, error, loading);
    }
}
