/*
 * An immutable key made of a media identity, an optional season, an optional episode and an
 * optional server resource, with value equality over all four.
 */
package unnamed;

public final class PreviewKey {
    public final MediaIdentity identity;
    public final Integer season;
    public final Integer episode;
    public final MediaServerResource resource;

    public PreviewKey(MediaIdentity mediaId, Integer season, Integer episode, MediaServerResource mediaServerResource) {
        // Throws NullPointerException when mediaId is null, so identity is never null and hashCode
        // can call it directly.
        mediaId.getClass();
        this.identity = mediaId;
        this.season = season;
        this.episode = episode;
        this.resource = mediaServerResource;
    }

    /**
     * All four fields must match; two null seasons or episodes count as equal.
     */
    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof PreviewKey)) {
            return false;
        }
        PreviewKey key = (PreviewKey) other;
        if (StringUtils3.nullSafeEquals(this.identity, key.identity) && StringUtils3.nullSafeEquals(this.season, key.season) && StringUtils3.nullSafeEquals(this.episode, key.episode) && StringUtils3.nullSafeEquals(this.resource, key.resource)) {
            return true;
        }
        return false;
    }

    /**
     * Combines the fields with the usual multiply-by-31 chaining, with each null field adding 0.
     * For example, equal identities with season 1 and season 2 give hashes that differ by 31
     * squared.
     */
    @Override
    public final int hashCode() {
        int hash = this.identity.hashCode() * 31;
        Integer season = this.season;
        int sH = (hash + (season == null ? 0 : season.hashCode())) * 31;
        Integer episode = this.episode;
        int eH = (sH + (episode == null ? 0 : episode.hashCode())) * 31;
        MediaServerResource mediaServerResource = this.resource;
        return eH + (mediaServerResource != null ? mediaServerResource.hashCode() : 0);
    }

    /**
     * Produces text such as PreviewKey(identity=..., season=1, episode=null, resource=null).
     */
    @Override
    public final String toString() {
        MediaIdentity mediaRef = this.identity;
        Integer num = this.season;
        Integer num2 = this.episode;
        MediaServerResource mediaServerResource = this.resource;
        StringBuilder sb = new StringBuilder();
        sb.append("PreviewKey(identity=");
        sb.append(mediaRef);
        sb.append(", season=");
        sb.append(num);
        sb.append(", episode=");
        sb.append(num2);
        sb.append(", resource=");
        sb.append(mediaServerResource);
        sb.append(")");
        return sb.toString();
    }
}
