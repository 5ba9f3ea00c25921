/*
 * Immutable value pairing a loaded flag with an optional MediaServerResource, with value-based
 * equality, hashing and a readable string.
 */
package unnamed;

public final class FavoritesSelection {
    public final boolean loaded;
    public final MediaServerResource resource;

    public FavoritesSelection(boolean loaded, MediaServerResource resource) {
        this.loaded = loaded;
        this.resource = resource;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof FavoritesSelection)) {
            return false;
        }
        FavoritesSelection favoritesSelection = (FavoritesSelection) other;
        // Two selections are equal when their flags match and their resources are equal or both
        // null, as nullSafeEquals decides.
        return this.loaded == favoritesSelection.loaded && MediaDetailsKt.nullSafeEquals(this.resource, favoritesSelection.resource);
    }

    @Override
    public final int hashCode() {
        // The hash is the flag's hash times 31 plus the resource's hash, with 0 standing in for a
        // null resource.
        int iHashCode = Boolean.hashCode(this.loaded) * 31;
        MediaServerResource mediaServerResource = this.resource;
        return iHashCode + (mediaServerResource == null ? 0 : mediaServerResource.hashCode());
    }

    @Override
    public final String toString() {
        boolean z = this.loaded;
        MediaServerResource mediaServerResource = this.resource;
        StringBuilder sb = new StringBuilder("FavoritesSelection(loaded=");
        sb.append(z);
        sb.append(", resource=");
        sb.append(mediaServerResource);
        sb.append(")");
        return sb.toString();
    }
}
