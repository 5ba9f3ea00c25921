/*
 * Collects the bytes of one packet at a time, then splits them at start codes and stores the
 * resulting units in a shared PayloadCache keyed by the packet's timestamp. packetStarted resets
 * the buffer and records the time, consume appends bytes, and packetFinished parses the packet and
 * publishes it. seek discards both the partial packet and every cached entry. Every access to the
 * cache is synchronized on the cache object.
 */
package unnamed;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

public final class ChunkCacheWriter implements SampleSink {
    public final PayloadCache cache;
    public byte[] buffer = new byte[65536];
    public int size;
    /**
     * This value means no timestamp has been set yet; packetFinished stores nothing while it
     * holds.
     */
    public long timestamp = -9223372036854775807L;

    public ChunkCacheWriter(PayloadCache cacheToWrite) {
        cache = cacheToWrite;
    }

    @Override
    public final void packetStarted(int trackId, long ptsUs) {
        timestamp = ptsUs;
        size = 0;
    }

    @Override
    public final void consume(BitReader data) {
        int bytesAppended = data.bytesLeft();
        // The buffer doubles until the data fits; for example, size 60000 plus 10000 new bytes
        // needs 70000, so a length of 65536 becomes 131072.
        if (buffer.length < size + bytesAppended) {
            int newLength = buffer.length;
            while (newLength < size + bytesAppended) {
                newLength <<= 1;
            }
            buffer = Arrays.copyOf(buffer, newLength);
        }
        data.readBytes(buffer, size, bytesAppended);
        size += bytesAppended;
    }

    @Override
    public final void packetFinished() {
        if (size == 0 || timestamp == -9223372036854775807L) {
            return;
        }

        ArrayList<byte[]> loopNals = new ArrayList<>();
        byte[] prefix = null;
        byte[] codecPrivateData = DolbyVisionTrackOutput.NAL_START_CODE;
        int searchOffset = 0;
        int startCodeIndex = FlowRunner.findStartCode(buffer, searchOffset, size);
        while (startCodeIndex >= 0) {
            int nextStartCodeIndex = FlowRunner.findStartCode(buffer, startCodeIndex + 3, size);
            int endIndex = nextStartCodeIndex < 0 ? size : nextStartCodeIndex;
            // Trailing zero bytes before the next start code, or before the end of the data, are
            // trimmed from the unit.
            while (endIndex > startCodeIndex + 3 && buffer[endIndex - 1] == 0) {
                endIndex--;
            }
            // Units with fewer than two bytes after the three-byte start code are skipped.
            if (endIndex > startCodeIndex + 3 && endIndex - (startCodeIndex + 3) >= 2) {
                // NAL unit type from bits 1-6 of the first header byte
                int nalUnitType = (buffer[startCodeIndex + 3] >>> 1) & 0x3F;
                // Type 62 replaces the single prefix, type 35 is dropped, and every other type is
                // appended in the order found.
                if (nalUnitType == 62) {
                    prefix = CollectionUtils.copyOfRange(buffer, startCodeIndex + 3, endIndex);
                } else if (nalUnitType != 35) {
                    loopNals.add(CollectionUtils.copyOfRange(buffer, startCodeIndex + 3, endIndex));
                }
            }
            startCodeIndex = nextStartCodeIndex;
        }

        if (prefix != null || !loopNals.isEmpty()) {
            PayloadBundle bundle = new PayloadBundle(prefix, loopNals);
            synchronized (cache) {
                cache.entries.put(timestamp, bundle);
                // Keeps at most 240 entries by removing the lowest timestamp keys first.
                while (cache.entries.size() > 240) {
                    cache.entries.pollFirstEntry();
                }
            }
        }
        size = 0;
    }

    @Override
    public final void createTracks(ExtractorOutputHost host, Header request) {}

    @Override
    public final void seek() {
        size = 0;
        timestamp = -9223372036854775807L;
        synchronized (cache) {
            cache.entries.clear();
        }
    }
}
