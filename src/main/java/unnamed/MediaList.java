/*
 * Value pairing a FetchPolicy query with a title, compared, hashed and printed over both fields.
 * The bit-mask constructor requires query and defaults a missing title to "", while the direct
 * constructor rejects nulls.
 */
package unnamed;

@Sourced
public final class MediaList {
    public static final MediaListCompanion Companion = new MediaListCompanion();

    public final FetchPolicy query;

    public final String title;

    // Deserialization constructor; the bits of seenFields mark which fields were present.
    public MediaList(int seenFields, FetchPolicy query, String title) {
        // Bit 0 marks query as present and is required; when it is missing,
        // AppUtils2.throwMissingBitsSingle is called with the serializer's descriptor.
        if (1 != (seenFields & 1)) {
            AppUtils2.throwMissingBitsSingle(seenFields, 1, MediaListSerializer.INSTANCE.getDescriptor());
            throw null;
        }
        this.query = query;
        // Bit 1 marks title: seenFields 1 gives title "", while 3 keeps the passed title.
        if ((seenFields & 2) == 0) {
            this.title = "";
            return;
        }
        this.title = title;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof MediaList)) {
            return false;
        }
        MediaList list = (MediaList) other;
        if (!z33.s(query, list.query)) {
            return false;
        }
        if (!z33.s(title, list.title)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        int result = query.hashCode() * 31;
        return title.hashCode() + result;
    }

    @Override
    public final String toString() {
        return "MediaList(query=" + query + ", title=" + title + ")";
    }

    public MediaList(FetchPolicy query, String title) {
        query.getClass();
        title.getClass();
        this.query = query;
        this.title = title;
    }
}
