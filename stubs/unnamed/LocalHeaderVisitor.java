// Stands in for Okio's readLocalHeader extra-field block: the extended timestamp (header 0x5455) of a local file header.
package unnamed;

import java.io.IOException;

import kotlin.Unit;

/**
 * Reads the extended-timestamp extra field (id 0x5455): one flags byte whose bits 1, 2 and 4 say
 * which four-byte little-endian times follow, checked against dataSize first; other ids read
 * nothing.
 */
public final class LocalHeaderVisitor implements SuspendFunction2 {
    public final ZipInputBuffer source;
    public final ObjectHolder lastModifiedAtSeconds;
    public final ObjectHolder lastAccessedAtSeconds;
    public final ObjectHolder createdAtSeconds;

    public LocalHeaderVisitor(ZipInputBuffer source, ObjectHolder lastModifiedAtSeconds, ObjectHolder lastAccessedAtSeconds,
            ObjectHolder createdAtSeconds) {
        this.source = source;
        this.lastModifiedAtSeconds = lastModifiedAtSeconds;
        this.lastAccessedAtSeconds = lastAccessedAtSeconds;
        this.createdAtSeconds = createdAtSeconds;
    }

    @Override
    public Object invoke(Object headerIdValue, Object dataSizeValue) {
        int headerId = ((Number) headerIdValue).intValue();
        long dataSize = ((Number) dataSizeValue).longValue();
        if (headerId == 0x5455) {
            if (dataSize < 1L) {
                throw Buffer2.sneaky(new IOException("bad zip: extended timestamp extra too short"));
            }
            int flags = this.source.readByte() & 0xFF;
            boolean hasModified = (flags & 1) != 0;
            boolean hasAccessed = (flags & 2) != 0;
            boolean hasCreated = (flags & 4) != 0;
            long required = 1L + (hasModified ? 4L : 0L) + (hasAccessed ? 4L : 0L) + (hasCreated ? 4L : 0L);
            if (dataSize < required) {
                throw Buffer2.sneaky(new IOException("bad zip: extended timestamp extra too short"));
            }
            if (hasModified) {
                this.lastModifiedAtSeconds.value = this.source.readIntLe();
            }
            if (hasAccessed) {
                this.lastAccessedAtSeconds.value = this.source.readIntLe();
            }
            if (hasCreated) {
                this.createdAtSeconds.value = this.source.readIntLe();
            }
        }
        return Unit.INSTANCE;
    }
}
