/*
 * Tracks one disk cache key through two clean files and two temporary dirty files, their lengths,
 * its current editor and its read and write flags. snapshot hands out a SharedLease only when the
 * entry is readable and idle and every clean file is still on disk.
 */
package unnamed;

import java.io.IOException;
import java.util.ArrayList;

public final class CacheEntry2 {
    public boolean readable;
    public boolean writable;
    public CacheEditor currentEditor;
    public int sequenceNumber;
    public final DiskCache cache;
    public final String key;
    public final long[] lengths;
    public final ArrayList cleanFiles;
    public final ArrayList dirtyFiles;

    public CacheEntry2(DiskCache diskCache, String str) {
        this.cache = diskCache;
        this.key = str;
        this.lengths = new long[2];
        this.cleanFiles = new ArrayList(2);
        this.dirtyFiles = new ArrayList(2);
        // For key "k" the loop builds "k.0" and "k.0.tmp", then "k.1" and "k.1.tmp". It cuts the
        // builder back to "k." after each index.
        StringBuilder sb = new StringBuilder(str);
        sb.append('.');
        int length = sb.length();
        for (int i = 0; i < 2; i++) {
            sb.append(i);
            this.cleanFiles.add(diskCache.pathFactory.resolve(sb.toString()));
            sb.append(".tmp");
            this.dirtyFiles.add(diskCache.pathFactory.resolve(sb.toString()));
            sb.setLength(length);
        }
    }

    public final SharedLease snapshot() {
        // No lease is given while the entry is unreadable, has an editor or is being written.
        if (!this.readable || this.currentEditor != null || this.writable) {
            return null;
        }
        ArrayList arrayList = this.cleanFiles;
        int size = arrayList.size();
        int i = 0;
        while (true) {
            DiskCache diskCache = this.cache;
            if (i < size) {
                ZipPath zipPath = (ZipPath) arrayList.get(i);
                if (!diskCache.fileSystem.exists(zipPath)) {
                    // A clean file is missing, so the entry is dropped.
                    try {
                        diskCache.removeEntry(this);
                    } catch (IOException ignored) {
                    }
                    return null;
                }
                i++;
            } else {
                // The counter goes up once for each lease handed out.
                this.sequenceNumber++;
                return new SharedLease(diskCache, this);
            }
        }
    }
}
