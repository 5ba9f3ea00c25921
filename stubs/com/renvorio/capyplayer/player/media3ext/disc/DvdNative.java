// Stands in for capy_media3ext's native DVD reader (libdvdread, not available here): each title set's VTS_nn_1..9.VOB files, found in the image's ISO 9660 tree, are one title, read as one stream, whose duration is the longest program chain's playback time in the title set's VTS_nn_0.IFO; cells, time maps and chapters are not read.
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
        /** Per title, its duration in µs (0 unknown). */
        final List<Long> durationsUs = new ArrayList<>();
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
                session.durationsUs.add(titleSetDurationUs(volume, titleSet.getKey()));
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
            titles[i * 4 + 2] = session.durationsUs.get(i);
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
        table[1] = session.durationsUs.get(index) * 9 / 100;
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

    /**
     * The longest playback time of the title set's program chains, in µs: VTS_nn_0.IFO holds the sector of its program chain
     * table (VTS_PGCIT) at byte 0xCC; the table counts its chains and gives each one's offset, and a chain's playback time
     * is four BCD bytes (hours, minutes, seconds, frames with the frame rate in the top two bits: 1 25 fps, 3 30 fps). 0
     * when the file is missing or unreadable.
     */
    private static long titleSetDurationUs(IsoVolume volume, int vts) throws IOException {
        IsoVolume.Entry ifo = volume.find(String.format(java.util.Locale.ROOT, "VIDEO_TS/VTS_%02d_0.IFO", vts));
        if (ifo == null || ifo.directory || ifo.size() > 1 << 20) {
            return 0;
        }
        java.nio.ByteBuffer data = java.nio.ByteBuffer.wrap(volume.readAll(ifo));
        long longest = 0;
        try {
            int table = data.getInt(0xCC) * IsoVolume.SECTOR;
            for (int i = 0; i < (data.getShort(table) & 0xFFFF); i++) {
                int time = table + data.getInt(table + 8 + i * 8 + 4) + 4;
                int frames = bcd(data.get(time + 3) & 0x3F);
                long us = ((bcd(data.get(time)) * 60L + bcd(data.get(time + 1))) * 60 + bcd(data.get(time + 2))) * 1_000_000
                        + frames * 1_000_000L / ((data.get(time + 3) & 0xC0) == 0x40 ? 25 : 30);
                longest = Math.max(longest, us);
            }
        } catch (IndexOutOfBoundsException e) {
            // A cut table counts as far as it could be read.
        }
        return longest;
    }

    private static int bcd(int value) {
        return (value >> 4 & 0x0F) * 10 + (value & 0x0F);
    }

    private static long length(List<long[]> extents) {
        long length = 0;
        for (long[] extent : extents) {
            length += extent[1];
        }
        return length;
    }
}
