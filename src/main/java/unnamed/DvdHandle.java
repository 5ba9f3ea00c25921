/*
 * Wraps a native DVD session opened over an IsoInput: it selects a title, reports that title's
 * length and reads its bytes through DvdNative. Each native call goes through requireSession,
 * which fails once close has zeroed the session, and getLength reports 0 until a title is
 * selected. The title selectors, read and the session teardown in close share the instance lock.
 */
package unnamed;

import com.renvorio.capyplayer.player.media3ext.disc.DvdNative;
import com.renvorio.capyplayer.player.media3ext.disc.IsoInput;

import java.io.IOException;

public final class DvdHandle implements DiscHandle {
    public final IsoInput source;
    /**
     * Native session handle; 0 means closed.
     */
    public long session;
    /**
     * Volatile so that getLength can read it without taking the lock.
     */
    public volatile DvdTitleInfo title;

    public DvdHandle(IsoInput isoInput, long session) {
        this.source = isoInput;
        this.session = session;
    }

    /**
     * Returns the open handle. The trailing 0L is reached only if Errors.fail returns.
     */
    public final long requireSession() {
        Long current = this.session;
        if (current.longValue() == 0) {
            current = null;
        }
        if (current != null) {
            return current.longValue();
        }
        Errors.fail("DVD session closed");
        return 0L;
    }

    /**
     * A null native result, a non-positive parsed length or no cells all throw; the message counts
     * titles from 1, so index 0 reads as title 1.
     */
    public final synchronized DvdTitleInfo selectTitle(int titleIndex) throws DiscException {
        long[] nativeSelectTitle = DvdNative.nativeSelectTitle(requireSession(), titleIndex);
        if (nativeSelectTitle == null) {
            throw new DiscException("DVD title " + (titleIndex + 1) + " has no playable cells", null, false, 1);
        }
        DvdTitleInfo titleInfo = MixedUtils.parseTitleInfo(titleIndex, nativeSelectTitle);
        if (titleInfo.length <= 0 || titleInfo.cells.isEmpty()) {
            throw new DiscException("DVD title " + (titleIndex + 1) + " has no playable cells", null, false, 1);
        }
        this.title = titleInfo;
        return titleInfo;
    }

    /**
     * Takes the largest fourth value and keeps the earliest title on ties, because the test is
     * strict: values 500, 900, 900 pick index 1. Values left over past a multiple of four are
     * ignored.
     */
    public final synchronized DvdTitleInfo selectMainTitle() throws DiscException {
        long[] nativeTitles = DvdNative.nativeTitles(requireSession());
        if (nativeTitles == null) {
            throw new DiscException("DVD title table unreadable", null, false, 1);
        }
        // Four values per title; the fourth is compared to find the main movie.
        int titleCount = nativeTitles.length / 4;
        int bestTitle = -1;
        long bestLength = -1;
        for (int index = 0; index < titleCount; index++) {
            long titleLength = nativeTitles[(index * 4) + 3];
            if (titleLength > bestLength) {
                bestTitle = index;
                bestLength = titleLength;
            }
        }
        if (bestTitle < 0 || bestLength <= 0) {
            throw new DiscException("Cannot resolve the DVD main movie", null, false, 1);
        }
        return selectTitle(bestTitle);
    }

    @Override
    public final long getLength() {
        DvdTitleInfo dvdTitleInfo = this.title;
        if (dvdTitleInfo != null) {
            return dvdTitleInfo.length;
        }
        return 0L;
    }

    @Override
    public final synchronized int read(long position, byte[] buffer, int length) {
        try {
            int nativeRead;
            buffer.getClass();
            nativeRead = DvdNative.nativeRead(requireSession(), position, buffer, 0, length);
            if (nativeRead < 0) {
                throw new IOException("DVD read failed at " + position);
            }
            return nativeRead;
        } catch (Throwable thrown) {
            throw sneakyThrow(thrown);
        }
    }

    @Override
    public final void close() throws IOException {
        this.source.cancel();
        synchronized (this) {
            if (this.session != 0) {
                DvdNative.nativeClose(this.session);
            }
            this.session = 0L;
        }
        this.source.close();
    }

    // Rethrows checked exceptions without declaring them.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
