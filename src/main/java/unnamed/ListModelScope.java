package unnamed;

/** The scope a list's content is built in: owner is the model of the list (a ListModel). */
public final class ListModelScope {
    public final Object owner;

    public ListModelScope(Object owner) {
        this.owner = owner;
    }
}
