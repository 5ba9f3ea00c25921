/*
 * Reads samples for one track group of an xo2 by mapping the group to one of the playlist's sample
 * queues. bindSampleQueue must run once before any read, and it records in trackIndex either a
 * queue index or a sentinel. The other methods then use the playlist's chunk list x, its queues F
 * and its flags. a reports errors, c reports readiness, n skips, and p reads while trimming chunks
 * no enabled queue still needs. u returns 0, 2 or 4 from the group's format and the chunk state.
 */
package unnamed;

import java.util.ArrayList;
import java.util.Iterator;

public final class HlsSampleStream implements ut5 {
    public final xo2 playlist;
    public final int groupIndex;
    /**
     * Either an index into playlist.F or a sentinel: -1 means not yet bound, -2 means binding
     * failed (a then throws), and -3 means the group has no queue (c is always true, and p returns
     * -4 with flag 4).
     */
    public int trackIndex;

    public HlsSampleStream(xo2 playlist, int groupIndex) {
        this.playlist = playlist;
        this.groupIndex = groupIndex;
        this.trackIndex = -1;
    }

    /**
     * A failed binding throws hk0 naming the group's first MIME type. An unbound stream only calls
     * J. A bound queue also gets C. -3 does nothing. Checked exceptions leave unchanged through
     * sneakyThrow.
     */
    @Override
    public final void a() {
        try {
            int trackIndex = this.trackIndex;
            xo2 playlist = this.playlist;
            if (trackIndex == -2) {
                playlist.u();
                String message = "Unable to bind a sample queue to TrackGroup with MIME type "
                        + playlist.S.a(groupIndex).d[0].p + ".";
                throw new hk0(message);
            }
            if (trackIndex == -1) {
                playlist.J();
                return;
            }
            if (trackIndex != -3) {
                playlist.J();
                playlist.F[trackIndex].C();
            }
        } catch (Throwable throwable) {
            throw sneakyThrow(throwable);
        }
    }

    /**
     * id5.u enforces that this runs only while unbound. An unmapped group becomes -3 if playlist.T
     * contains it, otherwise -2. A mapped queue is claimed in X, and a queue that is already
     * claimed gives -2, so two streams never share a queue. Example: U={0,-1} with X[0] false
     * binds index 0; a second stream for group 0 then gets -2.
     */
    public final void bindSampleQueue() {
        id5.u(this.trackIndex == -1);
        xo2 playlist = this.playlist;
        playlist.u();
        playlist.U.getClass();
        int[] queueIndices = playlist.U;
        int groupIndex = this.groupIndex;
        int index = queueIndices[groupIndex];
        if (index == -1) {
            if (playlist.T.contains(playlist.S.a(groupIndex))) {
                index = -3;
            } else {
                index = -2;
            }
        } else {
            boolean[] enabled = playlist.X;
            if (!enabled[index]) {
                enabled[index] = true;
            } else {
                index = -2;
            }
        }
        this.trackIndex = index;
    }

    @Override
    public final boolean c() {
        // Unbound or failed streams are never ready. A bound queue is ready only while H() is
        // false and its A(d0) is true.
        if (this.trackIndex != -3) {
            if (isBoundToSampleQueue()) {
                int trackIndex = this.trackIndex;
                xo2 playlist = this.playlist;
                if (!playlist.H() && playlist.F[trackIndex].A(playlist.d0)) {
                    return true;
                }
            }
            return false;
        }
        return true;
    }

    public final boolean isBoundToSampleQueue() {
        int trackIndex = this.trackIndex;
        return trackIndex != -1 && trackIndex != -3 && trackIndex != -2;
    }

    /**
     * Skips via w up to positionUs. If the last chunk's h() is false, the skip is capped at that
     * chunk's g(trackIndex) minus the queue's read index. Example: w gives 10, g gives 105 and the
     * read index is 100, so 5 samples are skipped.
     */
    @Override
    public final int n(long positionUs) {
        if (isBoundToSampleQueue()) {
            int trackIndex = this.trackIndex;
            xo2 playlist = this.playlist;
            if (!playlist.H()) {
                tt5 sampleQueue = playlist.F[trackIndex];
                int skipCount = sampleQueue.w(positionUs, playlist.d0);
                ArrayList chunks = playlist.x;
                Object last;
                if (chunks != null) {
                    if (!chunks.isEmpty()) {
                        last = chunks.get(chunks.size() - 1);
                    } else {
                        last = null;
                    }
                } else {
                    Iterator iterator = chunks.iterator();
                    if (iterator.hasNext()) {
                        do {
                            last = iterator.next();
                        } while (iterator.hasNext());
                    } else {
                        last = null;
                    }
                }
                wn2 lastChunk = (wn2) last;
                if (lastChunk != null && !lastChunk.h()) {
                    int readIndex = sampleQueue.u();
                    skipCount = Math.min(skipCount, lastChunk.g(trackIndex) - readIndex);
                }
                sampleQueue.K(skipCount);
                return skipCount;
            }
        }
        return 0;
    }

    @Override
    public final int p(qa2 holder, d91 buffer, int flags) {
        if (this.trackIndex == -3) {
            buffer.addFlag(4);
            return -4;
        }
        if (isBoundToSampleQueue()) {
            int trackIndex = this.trackIndex;
            xo2 playlist = this.playlist;
            ArrayList chunks = playlist.x;
            if (!playlist.H()) {
                boolean empty = chunks.isEmpty();
                int chunkIndex = 0;
                if (!empty) {
                    // Drop leading chunks that no enabled sample queue still reads from.
                    int discardTo = 0;
                    // Stops at the first chunk whose uid matches E() of an enabled queue, and
                    // never reaches the last chunk, so at least one chunk always remains. Example:
                    // with three chunks where only the second is still read, discardTo ends at 1.
                    scan: while (discardTo < chunks.size() - 1) {
                        int uid = ((wn2) chunks.get(discardTo)).u;
                        int length = playlist.F.length;
                        int queue = 0;
                        while (true) {
                            if (queue >= length) {
                                discardTo++;
                                continue scan;
                            }
                            if (playlist.X[queue] && playlist.F[queue].E() == uid) {
                                break;
                            }
                            queue++;
                        }
                        break;
                    }
                    y67.Y(chunks, 0, discardTo);
                    mi0 firstChunk = (wn2) chunks.get(0);
                    AudioFormat trackFormat = firstChunk.n;
                    // Q keeps the last format passed on, so playlist.u.b is called only when the
                    // head chunk's format changes.
                    if (!trackFormat.equals(playlist.Q)) {
                        playlist.u.b(playlist.l, trackFormat, firstChunk.o, firstChunk.p, firstChunk.q);
                    }
                    playlist.Q = trackFormat;
                }
                // A sample is read only when no chunks remain or the head chunk's h() is true;
                // otherwise the method falls through to -3.
                if (chunks.isEmpty() || ((wn2) chunks.get(0)).h()) {
                    int result = playlist.F[trackIndex].F(holder, buffer, flags, playlist.d0);
                    // On -5, holder.m carries the format. For the queue at index L, that format is
                    // merged with the format of the chunk whose uid equals nl0.o(E()), or with P
                    // when no chunk matches.
                    if (result == -5) {
                        AudioFormat format = (AudioFormat) holder.m;
                        format.getClass();
                        if (trackIndex == playlist.L) {
                            int uid = nl0.o(playlist.F[trackIndex].E());
                            for (; chunkIndex < chunks.size() && ((wn2) chunks.get(chunkIndex)).u != uid; chunkIndex++) {}
                            AudioFormat chunkFormat;
                            if (chunkIndex < chunks.size()) {
                                chunkFormat = ((wn2) chunks.get(chunkIndex)).n;
                            } else {
                                chunkFormat = playlist.P;
                                chunkFormat.getClass();
                            }
                            format = format.withManifestFormatInfo(chunkFormat);
                        }
                        holder.m = format;
                    }
                    return result;
                }
            }
        }
        return -3;
    }

    @Override
    public final int u() {
        xo2 playlist = this.playlist;
        zk loader = playlist.t;
        ArrayList chunks = playlist.x;
        playlist.u();
        hw6 trackGroups = playlist.S;
        int groupIndex = this.groupIndex;
        AudioFormat format = trackGroups.a(groupIndex).d[0];
        String sampleMimeType = format.sampleMimeType;
        String codecs = format.codecs;
        if (i34.h(sampleMimeType) != 1 || !i34.a(sampleMimeType, codecs)) {
            if (chunks.isEmpty()) {
                if (playlist.d0 || loader.H()) {
                    return 0;
                }
            } else {
                long targetUs;
                // The target is a0 while H() is true, otherwise Z.
                if (playlist.H()) {
                    targetUs = playlist.a0;
                } else {
                    targetUs = playlist.Z;
                }
                if (targetUs == -9223372036854775807L || ((wn2) chunks.get(0)).q >= targetUs) {
                    return 0;
                }
                int[] queueIndices = playlist.U;
                if (queueIndices != null) {
                    int index = queueIndices[groupIndex];
                    if (index == -1) {
                        return 0;
                    }
                    AudioFormat queueFormat = playlist.F[index].x();
                    if (queueFormat != null) {
                        String queueMimeType = queueFormat.sampleMimeType;
                        String queueCodecs = queueFormat.codecs;
                        if (i34.h(queueMimeType) == 1 && i34.a(queueMimeType, queueCodecs)) {
                            return 0;
                        }
                        return 4;
                    }
                }
                if (playlist.d0 || loader.H()) {
                    return 0;
                }
            }
            return 2;
        }
        return 0;
    }

    /**
     * The cast to T is erased, so any throwable is rethrown unchanged without being declared. The
     * return type lets callers write throw.
     */
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
