package unnamed;

/**
 * A profile id compared by value, as the navigation bar keys its profile button.
 */
public final class ProfileKey {
    public final String id;

    public ProfileKey(String id) {
        this.id = id;
    }

    @Override
    public boolean equals(Object other) {
        return other instanceof ProfileKey && id.equals(((ProfileKey) other).id);
    }

    @Override
    public int hashCode() {
        return id.hashCode();
    }

    @Override
    public String toString() {
        return "ProfileKey(id=" + id + ")";
    }
}
