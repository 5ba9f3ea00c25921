// Stands in for Okio's internal ZipEntry: one file or directory of a zip archive, as its central directory and local header give it.
package unnamed;

import java.util.ArrayList;
import java.util.List;

public final class ZipEntry {
    public final ZipPath path;
    public final boolean isDirectory;
    public final String comment;
    public final long crc;
    public final long compressedSize;
    public final long size;
    public final int compressionMethod;
    public final long offset;
    public final int dosLastModifiedDate;
    public final int dosLastModifiedTime;
    public final Long lastModifiedAt;
    public final Long lastAccessedAt;
    public final Long createdAt;
    public final Integer extendedLastModifiedAtSeconds;
    public final Integer extendedLastAccessedAtSeconds;
    public final Integer extendedCreatedAtSeconds;
    public final List children = new ArrayList();

    public ZipEntry(ZipPath path, boolean isDirectory, String comment, long crc, long compressedSize, long size, int compressionMethod,
            long offset, int dosLastModifiedDate, int dosLastModifiedTime, Long lastModifiedAt, Long lastAccessedAt, Long createdAt,
            Integer extendedLastModifiedAtSeconds, Integer extendedLastAccessedAtSeconds, Integer extendedCreatedAtSeconds) {
        this.path = path;
        this.isDirectory = isDirectory;
        this.comment = comment;
        this.crc = crc;
        this.compressedSize = compressedSize;
        this.size = size;
        this.compressionMethod = compressionMethod;
        this.offset = offset;
        this.dosLastModifiedDate = dosLastModifiedDate;
        this.dosLastModifiedTime = dosLastModifiedTime;
        this.lastModifiedAt = lastModifiedAt;
        this.lastAccessedAt = lastAccessedAt;
        this.createdAt = createdAt;
        this.extendedLastModifiedAtSeconds = extendedLastModifiedAtSeconds;
        this.extendedLastAccessedAtSeconds = extendedLastAccessedAtSeconds;
        this.extendedCreatedAtSeconds = extendedCreatedAtSeconds;
    }

    /** The form with Kotlin's default-argument mask: a set bit (from bit 2 on) takes that argument's default. */
    public ZipEntry(ZipPath path, boolean isDirectory, String comment, long crc, long compressedSize, long size, int compressionMethod,
            long offset, int dosLastModifiedDate, int dosLastModifiedTime, Long lastModifiedAt, Long lastAccessedAt, Long createdAt, int mask) {
        this(path, isDirectory, (mask & 4) != 0 ? "" : comment, (mask & 8) != 0 ? -1L : crc, (mask & 16) != 0 ? -1L : compressedSize,
                (mask & 32) != 0 ? -1L : size, (mask & 64) != 0 ? -1 : compressionMethod, (mask & 128) != 0 ? -1L : offset,
                (mask & 256) != 0 ? -1 : dosLastModifiedDate, (mask & 512) != 0 ? -1 : dosLastModifiedTime,
                (mask & 1024) != 0 ? null : lastModifiedAt, (mask & 2048) != 0 ? null : lastAccessedAt, (mask & 4096) != 0 ? null : createdAt,
                null, null, null);
    }
}
