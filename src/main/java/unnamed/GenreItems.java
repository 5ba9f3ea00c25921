/*
 * Serializable value describing genre items from a source, with an optional library restriction.
 * The serializer path uses the bitmask constructor, while other code can build it directly from
 * all three values. Equality, hashing and toString cover all three fields.
 */
package unnamed;

import kotlinx.serialization.internal.PluginExceptionsKt;

// Items of a genre from a source, optionally limited to one library.
@Sourced
public final class GenreItems implements SourceBacked {

    public static final GenreItemsSerializerProvider Companion = new GenreItemsSerializerProvider();
    /**
     * Lazily supplies the CacheEntry serializer for the first property; the other two properties
     * have null entries.
     */
    public static final LazyRef[] childSerializers = new LazyRef[]{
            LazyFactory.create(LazyMode.PUBLICATION, () -> CacheEntry.Companion.serializer()), null, null
    };

    public final CacheEntry source;

    public final Genre genre;

    public final String libraryId;

    @Override
    public final CacheEntry getSource()
    {
        return this.source;
    }

    /**
     * Bit 1 marks source, bit 2 genre and bit 4 libraryId as present, and source and genre are
     * required. Example: seenFields 3 leaves libraryId null, 7 keeps it, and 2 throws a
     * missing-field exception.
     */
    public GenreItems(int seenFields, CacheEntry source, Genre genre, String libraryId)
    {
        if (3 != (seenFields & 3))
        {
            PluginExceptionsKt.throwMissingFieldException(seenFields, 3, GenreItemsSerializer.INSTANCE.getDescriptor());
            // throwMissingFieldException always throws; throw null only lets Java accept that the
            // final fields stay unassigned on this path.
            throw null;
        }
        else
        {
            this.source = source;
            this.genre = genre;
            if ((seenFields & 4) == 0)
            {
                this.libraryId = null;
            }
            else
            {
                this.libraryId = libraryId;
            }
        }
    }

    @Override
    public final boolean equals(Object o)
    {
        if (this == o)
            return true;
        if (!(o instanceof GenreItems)) {
            return false;
        }

        GenreItems that = (GenreItems) o;
        if (!Equality.areEqual(source, that.source))
            return false;
        if (!Equality.areEqual(genre, that.genre))
            return false;
        if (!Equality.areEqual(libraryId, that.libraryId))
            return false;
        return true;
    }

    @Override
    public final int hashCode()
    {
        int result = source.hashCode();
        result = 31 * result + genre.hashCode();
        // A null libraryId contributes 0, while source and genre are assumed non-null.
        result = 31 * result + (libraryId == null ? 0 : libraryId.hashCode());
        return result;
    }

    @Override
    public final String toString()
    {
        return new StringBuilder().append("GenreItems(source=").append(source).append(", genre=").append(genre).append(", libraryId=").append(libraryId).append(")").toString();
    }

    /**
     * Builds the value directly, with no presence check; libraryId may be null.
     */
    public GenreItems(CacheEntry source, Genre genre, String libraryId)
    {
        this.source = source;
        this.genre = genre;
        this.libraryId = libraryId;
    }
}
