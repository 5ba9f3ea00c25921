// Stands in for capy_media3ext's native DVD reader (libdvdread, not available here): each title set's VTS_nn_1..9.VOB files, found in the image's ISO 9660 tree, are one title, read as one stream; the IFO tables are not read, so titles carry no duration, time map or chapters.
package com.renvorio.capyplayer.player.media3ext.disc;

import java.io.IOException;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.TreeMap;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.atomic.AtomicLong;

public final class DvdNative {
    private static final AtomicLong nextSession = new AtomicLong();
    private static final Map<Long, Session> sessions = new ConcurrentHashMap<>();

    private static final class Session {
        final IsoInput input;
        /** Per title, its VOB files in play order. */
        final List<Integer> vtsNumbers = new ArrayList<>();
        final List<List<long[]>> titles = new ArrayList<>();
        volatile List<long[]> selected;

        Session(IsoInput input) {
            this.input = input;
        }
    }

    private DvdNative() {
    }

    /** A session handle, or 0 with err[0] set: 1 not DVD-Video, 3 read failure, 4 no title. */
    public static long nativeOpen(IsoInput input, long size, int[] err) {
        try {
            IsoVolume volume = IsoVolume.open(input);
            IsoVolume.Entry videoTs = volume == null ? null : volume.find("VIDEO_TS");
            if (videoTs == null || !videoTs.directory) {
                err[0] = 1;
                return 0;
            }
            TreeMap<Integer, TreeMap<Integer, IsoVolume.Entry>> titleSets = new TreeMap<>();
            for (IsoVolume.Entry entry : volume.list(videoTs)) {
                String name = entry.name.toUpperCase();
                if (!entry.directory && name.matches("VTS_\\d\\d_[1-9]\\.VOB")) {
                    titleSets.computeIfAbsent(Integer.parseInt(name.substring(4, 6)), key -> new TreeMap<>())
                            .put(name.charAt(7) - '0', entry);
                }
            }
            if (titleSets.isEmpty()) {
                err[0] = 4;
                return 0;
            }
            Session session = new Session(input);
            for (Map.Entry<Integer, TreeMap<Integer, IsoVolume.Entry>> titleSet : titleSets.entrySet()) {
                List<long[]> extents = new ArrayList<>();
                for (IsoVolume.Entry file : titleSet.getValue().values()) {
                    extents.addAll(file.extents);
                }
                session.vtsNumbers.add(titleSet.getKey());
                session.titles.add(extents);
            }
            long handle = nextSession.incrementAndGet();
            sessions.put(handle, session);
            return handle;
        } catch (IOException e) {
            err[0] = 3;
            return 0;
        }
    }

    /** Four values a title: title set number, extent count, duration (µs, 0 unknown), length in bytes. */
    public static long[] nativeTitles(long handle) {
        Session session = sessions.get(handle);
        if (session == null) {
            return null;
        }
        long[] titles = new long[session.titles.size() * 4];
        for (int i = 0; i < session.titles.size(); i++) {
            titles[i * 4] = session.vtsNumbers.get(i);
            titles[i * 4 + 1] = session.titles.get(i).size();
            titles[i * 4 + 3] = length(session.titles.get(i));
        }
        return titles;
    }

    /** Selects a title for reading and returns its table (as MixedUtils.parseTitleInfo reads it), or null when there is no such title. */
    public static long[] nativeSelectTitle(long handle, int index) {
        Session session = sessions.get(handle);
        if (session == null || index < 0 || index >= session.titles.size()) {
            return null;
        }
        List<long[]> extents = session.titles.get(index);
        long length = length(extents);
        if (length == 0) {
            return null;
        }
        session.selected = extents;
        long firstSector = extents.get(0)[0];
        long lastSector = firstSector + (length + IsoVolume.SECTOR - 1) / IsoVolume.SECTOR - 1;
        // The table MixedUtils.parseTitleInfo reads: title set, duration (90 kHz, 0 unknown), 1
        // cell, no chapters, audio or subtitle streams, NTSC, no time map, the length; then the
        // cell (first and last sector, start time 0), and a blank 16-colour palette.
        long[] table = new long[12 + 4 + 16];
        table[0] = session.vtsNumbers.get(index);
        table[2] = 1;
        table[10] = length;
        table[12] = firstSector;
        table[13] = lastSector;
        return table;
    }

    /** Reads the selected title at position: the count read, 0 at the end, -1 on error or with no title selected. */
    public static int nativeRead(long handle, long position, byte[] buffer, int offset, int length) {
        Session session = sessions.get(handle);
        if (session == null || session.selected == null) {
            return -1;
        }
        return IsoVolume.read(session.input, session.selected, position, buffer, offset, length);
    }

    public static void nativeClose(long handle) {
        sessions.remove(handle);
    }

    private static long length(List<long[]> extents) {
        long length = 0;
        for (long[] extent : extents) {
            length += extent[1];
        }
        return length;
    }
}
