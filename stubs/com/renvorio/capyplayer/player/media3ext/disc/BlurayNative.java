// Stands in for capy_media3ext's native Blu-ray reader (libbluray, not available here): each BDMV/STREAM/*.m2ts clip, found in the image's ISO 9660 tree, is one title read as one stream, its duration read from its clip information (BDMV/CLIPINF/*.clpi); playlists and entry point maps are not read, so titles carry no chapters or entry points. An image with an AACS directory is reported encrypted.
package com.renvorio.capyplayer.player.media3ext.disc;

import java.io.IOException;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.atomic.AtomicLong;

public final class BlurayNative {
    private static final AtomicLong nextSession = new AtomicLong();
    private static final Map<Long, Session> sessions = new ConcurrentHashMap<>();

    private static final class Session {
        final IsoInput input;
        final List<IsoVolume.Entry> clips = new ArrayList<>();
        /** Per clip, its duration in µs (0 unknown). */
        final List<Long> durationsUs = new ArrayList<>();
        volatile IsoVolume.Entry selected;

        Session(IsoInput input) {
            this.input = input;
        }
    }

    private BlurayNative() {
    }

    /** A session handle, or 0 with err[0] set: 1 not Blu-ray, 2 encrypted, 3 read failure, 4 no playable title. */
    public static long nativeOpen(IsoInput input, long size, int[] err) {
        try {
            IsoVolume volume = IsoVolume.open(input);
            IsoVolume.Entry bdmv = volume == null ? null : volume.find("BDMV");
            if (bdmv == null || !bdmv.directory) {
                err[0] = 1;
                return 0;
            }
            if (volume.find("AACS") != null) {
                err[0] = 2;
                return 0;
            }
            Session session = new Session(input);
            IsoVolume.Entry stream = volume.find("BDMV/STREAM");
            if (stream != null && stream.directory) {
                for (IsoVolume.Entry entry : volume.list(stream)) {
                    if (!entry.directory && entry.name.toUpperCase().matches("\\d{5}\\.M2TS") && entry.size() > 0) {
                        session.clips.add(entry);
                        session.durationsUs.add(clipDurationUs(volume, entry.name.substring(0, 5)));
                    }
                }
            }
            if (session.clips.isEmpty()) {
                err[0] = 4;
                return 0;
            }
            long handle = nextSession.incrementAndGet();
            sessions.put(handle, session);
            return handle;
        } catch (IOException e) {
            err[0] = 3;
            return 0;
        }
    }

    public static int nativeTitleCount(long handle) {
        Session session = sessions.get(handle);
        return session == null ? 0 : session.clips.size();
    }

    /** The title with the most bytes, or -1. */
    public static int nativeMainTitle(long handle) {
        Session session = sessions.get(handle);
        int main = -1;
        for (int i = 0; session != null && i < session.clips.size(); i++) {
            if (main < 0 || session.clips.get(i).size() > session.clips.get(main).size()) {
                main = i;
            }
        }
        return main;
    }

    /** A title's table (see BlurayTitleParser), selected for reading when select is set; null when there is no such title. */
    public static long[] nativeTitle(long handle, int index, boolean select) {
        Session session = sessions.get(handle);
        if (session == null || index < 0 || index >= session.clips.size()) {
            return null;
        }
        IsoVolume.Entry clip = session.clips.get(index);
        if (select) {
            session.selected = clip;
        }
        long clipId = Long.parseLong(clip.name.substring(0, 5));
        return new long[] {clipId, session.durationsUs.get(index), clip.size(), 1, 1, clipId, 0};
    }

    /**
     * A clip's duration in µs from its clip information file: the presentation times (45 kHz) of the STC sequences of its
     * first ATC sequence (SequenceInfo, whose address the header holds at byte 8); 0 when the file is missing or unreadable.
     */
    private static long clipDurationUs(IsoVolume volume, String clip) throws IOException {
        IsoVolume.Entry info = volume.find("BDMV/CLIPINF/" + clip + ".CLPI");
        if (info == null || info.directory || info.size() > 1 << 20) {
            return 0;
        }
        java.nio.ByteBuffer data = java.nio.ByteBuffer.wrap(volume.readAll(info));
        try {
            int sequences = data.getInt(8);
            long ticks = 0;
            for (int i = 0; data.get(sequences + 5) > 0 && i < (data.get(sequences + 10) & 0xFF); i++) {
                int at = sequences + 12 + i * 14;
                ticks += (data.getInt(at + 10) & 0xFFFFFFFFL) - (data.getInt(at + 6) & 0xFFFFFFFFL);
            }
            return Math.max(0, ticks * 200 / 9);
        } catch (IndexOutOfBoundsException e) {
            return 0;
        }
    }

    /** [time (90 kHz), byte position] pairs; clip information is not read, so there are none. */
    public static long[] nativeSeekTable(long handle, long durationTicks, long intervalTicks) {
        return sessions.containsKey(handle) ? new long[0] : null;
    }

    /** Reads the selected title at offset: the count read, 0 at the end, -1 on error or with no title selected. */
    public static int nativeRead(long handle, long offset, byte[] buffer, int bufferOffset, int length) {
        Session session = sessions.get(handle);
        IsoVolume.Entry clip = session == null ? null : session.selected;
        if (clip == null) {
            return -1;
        }
        return IsoVolume.read(session.input, clip.extents, offset, buffer, bufferOffset, length);
    }

    public static void nativeClose(long handle) {
        sessions.remove(handle);
    }
}
