/*
 * Pairs a client with item options as one value key. equals and hashCode both use the two fields,
 * so equal pairs match when used as map or set keys.
 */
package unnamed;

public final class PlexSearchKey {
    public final ApiClientBase client;
    public final ItemOptions options;

    public PlexSearchKey(ApiClientBase client, ItemOptions options) {
        this.client = client;
        this.options = options;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof PlexSearchKey)) {
            return false;
        }
        PlexSearchKey plexSearchKey = (PlexSearchKey) obj;
        return this.client.equals(plexSearchKey.client) && this.options.equals(plexSearchKey.options);
    }

    @Override
    public final int hashCode() {
        // Combines as client hash times 31 plus options hash. For example, hashes 2 and 5 give 67,
        // and objects that are equal under equals always get the same result.
        return this.options.hashCode() + (this.client.hashCode() * 31);
    }

    @Override
    public final String toString() {
        return "PlexSearchKey(client=" + this.client + ", options=" + this.options + ")";
    }
}
