package unnamed;

import java.util.Arrays;

/**
 * The Dolby Vision enhancement layer of a Blu-ray title (DoviTsExtractor): its stream is no track of its own; its reader
 * (enhancementLayerReader, for a stream whose descriptor says it has no base layer) puts each access unit's NAL units and
 * RPU into rpuStore under the unit's time, where the base layer's DolbyVisionTrackOutput takes them. config decides per
 * track (trackId) how profile 7 plays.
 */
public final class DoviEnhancementLayer {
    public final DolbyVisionProfileResolver config;
    public final String trackId;
    public final RpuStore rpuStore = new RpuStore();
    /** Whether the title has an enhancement-layer stream, known once its program map is read. */
    public boolean active;

    public DoviEnhancementLayer(DolbyVisionProfileResolver config, String trackId) {
        this.config = config;
        this.trackId = trackId;
    }

    public final StreamHandler2 enhancementLayerReader(DoviStreamDescriptor descriptor) {
        active = true;
        synchronized (rpuStore) {
            rpuStore.level = descriptor.level;
        }
        return new Reader();
    }

    /** Gathers each PES packet of the enhancement layer and files it when the next begins or the input ends. */
    public final class Reader implements StreamHandler2 {
        public byte[] packet = new byte[65536];
        public int size;
        public boolean started;
        public TimeAdjuster timestampAdjuster;

        @Override
        public void onRequest(TimeAdjuster timestampAdjuster, ExtractorOutputHost output, Header idGenerator) {
            this.timestampAdjuster = timestampAdjuster;
        }

        @Override
        public void onClose() {
            size = 0;
            started = false;
        }

        @Override
        public void onEvent(int flags, ByteBuffer3 data) {
            if ((flags & 1) != 0) {
                if (started) {
                    file(packet, size);
                }
                size = 0;
                started = true;
            }
            if (!started) {
                return;
            }
            int length = data.bytesLeft();
            if (size + length > packet.length) {
                packet = Arrays.copyOf(packet, Math.max(packet.length * 2, size + length));
            }
            data.readBytes(packet, size, length);
            size += length;
        }

        /** Files one PES packet: 00 00 01, stream id, length, two flag bytes, the header length, the PTS. */
        public void file(byte[] pes, int end) {
            if (end < 9 || pes[0] != 0 || pes[1] != 0 || pes[2] != 1) {
                return;
            }
            int payloadStart = 9 + (pes[8] & 0xFF);
            if ((pes[7] & 0x80) == 0 || payloadStart > end || end < 14) {
                return;
            }
            long pts = ((long) (pes[9] & 0x0E) << 29) | ((pes[10] & 0xFF) << 22) | ((pes[11] & 0xFE) << 14)
                    | ((pes[12] & 0xFF) << 7) | ((pes[13] & 0xFF) >> 1);
            long timeUs = timestampAdjuster != null ? timestampAdjuster.adjust(pts) : pts * 1000000L / 90000L;
            PayloadBundle bundle = new PayloadBundle();
            int start = FlowRunner.findStartCode(pes, payloadStart, end);
            while (start >= 0) {
                int nalStart = start + 3;
                int next = FlowRunner.findStartCode(pes, nalStart, end);
                int nalEnd = next < 0 ? end : next;
                while (nalEnd > nalStart && pes[nalEnd - 1] == 0) {
                    nalEnd--;
                }
                if (nalEnd - nalStart >= 2) {
                    int type = (pes[nalStart] >> 1) & 0x3F;
                    byte[] nal = Arrays.copyOfRange(pes, nalStart, nalEnd);
                    if (type == 62) {
                        bundle.data = nal;
                    } else if (type != 35) {
                        // Access unit delimiters are left out.
                        bundle.items.add(nal);
                    }
                }
                start = next;
            }
            if (bundle.data == null && bundle.items.isEmpty()) {
                return;
            }
            synchronized (rpuStore) {
                rpuStore.entries.put(Long.valueOf(timeUs), bundle);
            }
        }
    }
}
