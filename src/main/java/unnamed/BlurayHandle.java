/*
 * Reads bytes of a Blu-ray title through a native session handle and keeps the selected title's
 * size and seek table. selectTitle parses a title, rejects empty ones, loads its entry points into
 * two parallel arrays and then publishes titleInfo, which getLength reports. Reads and title
 * selection are synchronized on the instance. close cancels the ISO input before taking the lock,
 * then frees the native session and zeroes the handle, so calls that need the session fail
 * afterwards.
 */
package unnamed;

import android.util.Log;

import com.renvorio.capyplayer.player.media3ext.disc.BlurayNative;
import com.renvorio.capyplayer.player.media3ext.disc.IsoInput;

import java.io.IOException;

public final class BlurayHandle implements DiscHandle {
    public final IsoInput isoInput;
    /**
     * entryTimesUs and entryPositions are parallel: index i in each describes the same entry
     * point. Both start empty and are replaced as whole arrays, never edited in place.
     */
    public volatile long[] entryTimesUs;
    public volatile long[] entryPositions;
    public volatile BlurayTitle titleInfo;
    /**
     * Zero means the session is closed, and getSessionHandle raises an error on it.
     */
    public long sessionHandle;

    public BlurayHandle(IsoInput isoInput, long sessionHandle) {
        this.isoInput = isoInput;
        this.sessionHandle = sessionHandle;
        BlurayNative.nativeTitleCount(sessionHandle);
        this.entryTimesUs = new long[0];
        this.entryPositions = new long[0];
    }

    @Override
    public final synchronized int read(long offset, byte[] buffer, int length) {
        try {
            buffer.getClass();
            int count;
            long handle = this.getSessionHandle();
            // A negative count from the native read becomes an IOException naming the offset. Zero
            // or positive counts are returned as they are.
            if ((count = BlurayNative.nativeRead(handle, offset, buffer, 0, length)) < 0) {
                throw new IOException("Blu-ray read failed at " + offset);
            }
            return count;
        } catch (Throwable thrown) {
            // Rethrows the caught throwable unchanged without declaring it.
            throw sneakyThrow(thrown);
        }
    }

    @Override
    public final long getLength() {
        BlurayTitle playlist = this.titleInfo;
        if (playlist != null) {
            return playlist.size;
        }
        // Returns 0 until a title has been selected.
        return 0L;
    }

    public final long getSessionHandle() {
        Long handle = this.sessionHandle;
        // A zero handle is treated as closed, so Errors.raise is called instead of returning it.
        if (handle.longValue() == 0L) {
            handle = null;
        }
        if (handle != null) {
            return handle;
        }
        Errors.raise("Blu-ray session closed");
        return 0L;
    }

    public final void loadEntryPoints(BlurayTitle info) {
        long handle;
        // duration converted from microseconds to 90 kHz ticks
        long[] points = BlurayNative.nativeSeekTable(handle = this.getSessionHandle(), info.durationUs * 9L / 100L, 45000L);
        if (points != null) {
            // The native table alternates time and position, so half its length is the entry
            // count; integer division drops an odd trailing value.
            int count = points.length / 2;
            long[] tmpTimes = new long[count];
            for (int i = 0; i < count; ++i) {
                // Converts ticks back to microseconds: 90,000 ticks times 100 divided by 9 gives
                // 1,000,000 us.
                tmpTimes[i] = points[i * 2] * 100L / 9L;
            }
            // Each array is filled completely before it is assigned, so readers of the volatile
            // fields never see a partly built array.
            this.entryTimesUs = tmpTimes;
            long[] tmpPositions = new long[count];
            for (int i = 0; i < count; ++i) {
                tmpPositions[i] = points[i * 2 + 1];
            }
            this.entryPositions = tmpPositions;
            // An empty table is accepted but logged as a warning, and any failure of the second
            // logger is swallowed.
            if (count == 0) {
                String tag = "Blu-ray title " + info.index + " has no entry points; seeking restarts the title";
                Log.w("CapyDisc", tag, null);
                try {
                    CapyLogger.INSTANCE.append("WARN", "CapyDisc", tag, null);
                } catch (Throwable throwable) {
                    // logging failures are ignored
                }
            }
            return;
        }
        // A null table from the native call is an error, unlike an empty table.
        Errors.raise("Blu-ray entry points unreadable");
    }

    @Override
    public final void close() throws IOException {
        // The ISO input is cancelled outside the lock, before the native session and then the
        // input itself are closed.
        this.isoInput.cancel();
        synchronized (this) {
            long handle = this.sessionHandle;
            if (handle != 0L) {
                BlurayNative.nativeClose(handle);
            }
            // Zeroing the handle lets close run again without closing the session twice, and makes
            // getSessionHandle fail from now on.
            this.sessionHandle = 0L;
        }
        this.isoInput.close();
    }

    public final synchronized BlurayTitle selectTitle(int index) throws DiscException {
        long handle;
        long[] raw = BlurayNative.nativeTitle(handle = this.getSessionHandle(), index, true);
        if (raw == null) {
            throw new DiscException("Cannot select Blu-ray title " + index, null, false, 1);
        }
        BlurayTitle info = BlurayTitleParser.parse(index, raw);
        // Titles whose size is zero or less are rejected before their entry points are loaded.
        if (info.size <= 0L) {
            throw new DiscException("Empty Blu-ray title " + index, null, false, 1);
        }
        this.loadEntryPoints(info);
        // titleInfo is assigned only after the entry points load, so getLength reports the new
        // title only once its seek table is in place.
        this.titleInfo = info;
        return info;
    }

    /** Rethrows any throwable without declaring it. */
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
