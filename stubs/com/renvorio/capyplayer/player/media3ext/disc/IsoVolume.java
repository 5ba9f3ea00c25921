// Part of the stand-in for the native disc readers of capy_media3ext (libbluray, libdvdread): lists the files of a disc image's ISO 9660 directory tree and reads them.
package com.renvorio.capyplayer.player.media3ext.disc;

import java.io.IOException;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.List;

final class IsoVolume {
    static final int SECTOR = 2048;

    /** A file or directory: its name and the (sector, length) extents that hold it, in order. */
    static final class Entry {
        final String name;
        final boolean directory;
        final List<long[]> extents = new ArrayList<>();

        Entry(String name, boolean directory) {
            this.name = name;
            this.directory = directory;
        }

        long size() {
            long size = 0;
            for (long[] extent : extents) {
                size += extent[1];
            }
            return size;
        }

        long firstSector() {
            return extents.get(0)[0];
        }
    }

    final IsoInput input;
    final Entry root;

    private IsoVolume(IsoInput input, Entry root) {
        this.input = input;
        this.root = root;
    }

    /** The volume of an image with an ISO 9660 primary volume descriptor, or null when it has none. */
    static IsoVolume open(IsoInput input) throws IOException {
        byte[] sector = new byte[SECTOR];
        for (long index = 16; (index + 1) * SECTOR <= input.getSize(); index++) {
            readFully(input, index * SECTOR, sector, SECTOR);
            if (!new String(sector, 1, 5, StandardCharsets.US_ASCII).equals("CD001") || sector[0] == (byte) 255) {
                return null;
            }
            if (sector[0] == 1) {
                return new IsoVolume(input, record(sector, 156));
            }
        }
        return null;
    }

    /** The entry at a slash-separated path from the root, or null. */
    Entry find(String path) throws IOException {
        Entry entry = root;
        for (String name : path.split("/")) {
            Entry next = null;
            if (entry.directory) {
                for (Entry child : list(entry)) {
                    if (child.name.equalsIgnoreCase(name)) {
                        next = child;
                        break;
                    }
                }
            }
            if (next == null) {
                return null;
            }
            entry = next;
        }
        return entry;
    }

    /** The entries of a directory; the parts of a multi-extent file make one entry. */
    List<Entry> list(Entry directory) throws IOException {
        List<Entry> entries = new ArrayList<>();
        long[] extent = directory.extents.get(0);
        byte[] data = new byte[(int) extent[1]];
        readFully(input, extent[0] * SECTOR, data, data.length);
        Entry pending = null;
        int offset = 0;
        while (offset < data.length) {
            int length = data[offset] & 0xFF;
            if (length == 0) {
                offset = (offset / SECTOR + 1) * SECTOR;
                continue;
            }
            int nameLength = data[offset + 32] & 0xFF;
            boolean special = nameLength == 1 && (data[offset + 33] == 0 || data[offset + 33] == 1);
            if (!special) {
                Entry entry = record(data, offset);
                if (pending != null && pending.name.equals(entry.name)) {
                    pending.extents.addAll(entry.extents);
                } else {
                    entries.add(entry);
                    pending = entry;
                }
                if ((data[offset + 25] & 0x80) == 0) {
                    pending = null;
                }
            }
            offset += length;
        }
        return entries;
    }

    /** Reads the bytes of extents from position, as one stream: the count read, 0 at the end, -1 on error. */
    static int read(IsoInput input, List<long[]> extents, long position, byte[] buffer, int offset, int length) {
        long start = 0;
        for (long[] extent : extents) {
            if (position < start + extent[1]) {
                int count = (int) Math.min(length, start + extent[1] - position);
                return input.readAt(extent[0] * SECTOR + position - start, buffer, offset, count);
            }
            start += extent[1];
        }
        return 0;
    }

    /** The whole of a small file (a disc's clip or title set information). */
    byte[] readAll(Entry entry) throws IOException {
        byte[] data = new byte[(int) entry.size()];
        for (int done = 0, read; done < data.length; done += read) {
            if ((read = read(input, entry.extents, done, data, done, data.length - done)) <= 0) {
                throw new IOException("Disc image read failed in " + entry.name);
            }
        }
        return data;
    }

    private static Entry record(byte[] data, int offset) {
        int nameLength = data[offset + 32] & 0xFF;
        String name = new String(data, offset + 33, nameLength, StandardCharsets.US_ASCII);
        int version = name.indexOf(';');
        if (version >= 0) {
            name = name.substring(0, version);
        }
        if (name.endsWith(".")) {
            name = name.substring(0, name.length() - 1);
        }
        Entry entry = new Entry(name, (data[offset + 25] & 0x02) != 0);
        entry.extents.add(new long[] {littleEndian(data, offset + 2), littleEndian(data, offset + 10)});
        return entry;
    }

    private static long littleEndian(byte[] data, int offset) {
        return (data[offset] & 0xFFL) | (data[offset + 1] & 0xFFL) << 8 | (data[offset + 2] & 0xFFL) << 16 | (data[offset + 3] & 0xFFL) << 24;
    }

    private static void readFully(IsoInput input, long position, byte[] buffer, int length) throws IOException {
        int done = 0;
        while (done < length) {
            int read = input.readAt(position + done, buffer, done, length - done);
            if (read <= 0) {
                throw new IOException("Disc image read failed at " + (position + done));
            }
            done += read;
        }
    }
}
