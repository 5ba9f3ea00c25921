/*
 * Immutable value that pairs a media item with the item to play, an optional version and season,
 * and a current flag. equals and hashCode use all five fields. key() builds a string only from the
 * two item identities and the version id, so two values that differ only in season or current get
 * the same key.
 */
package unnamed;

public final class DetailSourceVersion {
    public final MediaItem item;
    public final MediaItem playbackItem;
    public final MediaVersion source;
    public final Season season;
    public final boolean current;

    public DetailSourceVersion(
        MediaItem item,
        MediaItem playbackItem,
        MediaVersion source,
        Season season,
        boolean isCurrent
    ) {
        // getClass() throws NullPointerException when item or playbackItem is null, so hashCode
        // can dereference both without checks; source and season may stay null.
        item.getClass();
        playbackItem.getClass();
        this.item = item;
        this.playbackItem = playbackItem;
        this.source = source;
        this.season = season;
        this.current = isCurrent;
    }

    public final boolean isCurrent() {
        return this.current;
    }

    public final String key() {
        String cacheKey;
        String id;
        String str;
        cacheKey = AppUtils2.buildCacheKey(this.item.identity);
        id = AppUtils2.buildCacheKey(this.playbackItem.identity);
        MediaVersion source = this.source;
        if (source != null) {
            str = source.id;
        } else {
            str = null;
        }
        // The three parts are joined with "|". Example: with no source, or with a source whose id
        // is null, the last part is empty, so the result looks like "A|B|".
        return cacheKey + "|" + id + "|" + (str == null ? "" : str);
    }

    @Override
    public final boolean equals(Object object) {
        if (this == object) {
            return true;
        }
        if (!(object instanceof DetailSourceVersion)) {
            return false;
        }
        DetailSourceVersion other = (DetailSourceVersion)object;
        if (!MediaDetailsKt.nullSafeEquals(this.item, other.item)) {
            return false;
        }
        if (!MediaDetailsKt.nullSafeEquals(this.playbackItem, other.playbackItem)) {
            return false;
        }
        if (!MediaDetailsKt.nullSafeEquals(this.source, other.source)) {
            return false;
        }
        if (!MediaDetailsKt.nullSafeEquals(this.season, other.season)) {
            return false;
        }
        return this.current == other.current;
    }

    @Override
    public final int hashCode() {
        int result;
        // Each field is added to the running value, which is then multiplied by 31; an absent
        // source or season adds 0, and current is added last with no multiply.
        result = this.item.hashCode() * 31;
        result = (this.playbackItem.hashCode() + result) * 31;
        MediaVersion source = this.source;
        result = (result + (source == null ? 0 : source.hashCode())) * 31;
        Season season = this.season;
        result = (result + (season != null ? season.hashCode() : 0)) * 31;
        return Boolean.hashCode(this.current) + result;
    }

    @Override
    public final String toString() {
        return DataClassUtils.appendBooleanAndClose(")",
            new StringBuilder("DetailSourceVersion(item=").append(this.item).append(", playbackItem=").append(this.playbackItem)
            .append(", source=").append(this.source).append(", season=").append(this.season).append(", current="), this.current);
    }
}
