package unnamed;

/**
 * A user profile of the app, as the main screen's navigation bar shows and selects it (a
 * ProfileSelection names it by id).
 */
public final class Profile {
    public final String id;

    public Profile(String id) {
        this.id = id;
    }

    @Override
    public boolean equals(Object other) {
        return other instanceof Profile && id.equals(((Profile) other).id);
    }

    @Override
    public int hashCode() {
        return id.hashCode();
    }

    @Override
    public String toString() {
        return "Profile(id=" + id + ")";
    }
}
