// Stands in for Okio's readCentralHeader extra-field block: the zip64 sizes and offset (header 0x0001) and the NTFS times (header 0x000a).
package unnamed;

import java.io.IOException;

import kotlin.Unit;

public final class Zip64Extra implements SuspendFunction2 {
    public final BoolRef hasZip64Extra;
    public final long requiredZip64ExtraSize;
    public final LongRef size;
    public final ZipInputBuffer source;
    public final LongRef compressedSize;
    public final LongRef offset;
    public final ObjectHolder ntfsLastModifiedAt;
    public final ObjectHolder ntfsLastAccessedAt;
    public final ObjectHolder ntfsCreatedAt;

    public Zip64Extra(BoolRef hasZip64Extra, long requiredZip64ExtraSize, LongRef size, ZipInputBuffer source, LongRef compressedSize,
            LongRef offset, ObjectHolder ntfsLastModifiedAt, ObjectHolder ntfsLastAccessedAt, ObjectHolder ntfsCreatedAt) {
        this.hasZip64Extra = hasZip64Extra;
        this.requiredZip64ExtraSize = requiredZip64ExtraSize;
        this.size = size;
        this.source = source;
        this.compressedSize = compressedSize;
        this.offset = offset;
        this.ntfsLastModifiedAt = ntfsLastModifiedAt;
        this.ntfsLastAccessedAt = ntfsLastAccessedAt;
        this.ntfsCreatedAt = ntfsCreatedAt;
    }

    @Override
    public Object invoke(Object headerIdValue, Object dataSizeValue) {
        int headerId = ((Number) headerIdValue).intValue();
        long dataSize = ((Number) dataSizeValue).longValue();
        if (headerId == 0x0001) {
            if (this.hasZip64Extra.value) {
                throw Buffer2.sneaky(new IOException("bad zip: zip64 extra repeated"));
            }
            this.hasZip64Extra.value = true;
            if (dataSize < this.requiredZip64ExtraSize) {
                throw Buffer2.sneaky(new IOException("bad zip: zip64 extra too short"));
            }
            if (this.size.value == 0xFFFFFFFFL) {
                this.size.value = this.source.readLongLe();
            }
            this.compressedSize.value = this.compressedSize.value == 0xFFFFFFFFL ? this.source.readLongLe() : 0L;
            this.offset.value = this.offset.value == 0xFFFFFFFFL ? this.source.readLongLe() : 0L;
        } else if (headerId == 0x000a) {
            if (dataSize < 4L) {
                throw Buffer2.sneaky(new IOException("bad zip: NTFS extra too short"));
            }
            this.source.skip(4L);
            long remaining = dataSize - 4L;
            // the NTFS attributes: tag 0x0001 holds the three file times
            while (remaining >= 4L) {
                int attributeId = this.source.readShortLe() & 0xFFFF;
                int attributeSize = this.source.readShortLe() & 0xFFFF;
                remaining -= 4L;
                if (attributeSize > remaining) {
                    throw Buffer2.sneaky(new IOException("bad zip: NTFS extra attribute truncated"));
                }
                if (attributeId == 1) {
                    if (this.ntfsLastModifiedAt.value != null) {
                        throw Buffer2.sneaky(new IOException("bad zip: NTFS extra attribute tag 0x0001 repeated"));
                    }
                    if (attributeSize != 24) {
                        throw Buffer2.sneaky(new IOException("bad zip: NTFS extra attribute tag 0x0001 size != 24"));
                    }
                    this.ntfsLastModifiedAt.value = this.source.readLongLe();
                    this.ntfsLastAccessedAt.value = this.source.readLongLe();
                    this.ntfsCreatedAt.value = this.source.readLongLe();
                } else {
                    this.source.skip(attributeSize);
                }
                remaining -= attributeSize;
            }
        }
        return Unit.INSTANCE;
    }
}
