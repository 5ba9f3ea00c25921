package unnamed;

/**
 * The key of a media server resource (its id), as the selected resource and the visible order are
 * kept by: two keys are equal when their ids are.
 */
public final class ResourceKey {
    public final String id;

    public ResourceKey(String id) {
        this.id = id;
    }

    public String getId() {
        return id;
    }

    @Override
    public boolean equals(Object other) {
        return other instanceof ResourceKey && id.equals(((ResourceKey) other).id);
    }

    @Override
    public int hashCode() {
        return id.hashCode();
    }

    @Override
    public String toString() {
        return "ResourceKey(id=" + id + ")";
    }
}
