/*
 * Seeks by scanning for frame headers that begin with a 16-bit marker and checking each with
 * FrameHelpers.readFrameHeader against StreamInfo. h takes the timestamp of the frame found first,
 * skips ahead at least 6 bytes or the minimum frame size, takes the next frame's timestamp, and
 * builds a SeekResult from where the target falls. searchMarker writes into the shared result
 * field, so its value reflects the last successful header read.
 */
package unnamed;

import java.nio.ByteOrder;

public final class MarkerSeekMap implements SeekMap {

    public final StreamInfo mediaHeader;
    public final int marker;
    public final DataReader result = new DataReader(0);

    public MarkerSeekMap(StreamInfo mediaHeader, int marker) {
        this.mediaHeader = mediaHeader;
        this.marker = marker;
    }

    @Override
    public final SeekResult h(ExtractorInput extractorInput, long targetTimestamp) {
        long position = extractorInput.getPosition();
        long frameTimestamp = searchMarker(extractorInput);
        long framePosition = extractorInput.m();
        extractorInput.n(Math.max(6, this.mediaHeader.minFrameSize));
        long nextFrameTimestamp = searchMarker(extractorInput);
        long nextFramePosition = extractorInput.m();
        // A target within [frameTimestamp, nextFrameTimestamp) gives code 0 at the first frame's
        // position, and a target at or past the next frame gives -2 with that frame; otherwise the
        // target is before the first frame, giving -1 at the starting position. For example,
        // timestamps 100 and 200 with a target of 150 give code 0.
        return (frameTimestamp > targetTimestamp || nextFrameTimestamp <= targetTimestamp) ? nextFrameTimestamp <= targetTimestamp ? new SeekResult(-2, nextFrameTimestamp, nextFramePosition) : new SeekResult(-1, frameTimestamp, position) : new SeekResult(0, -9223372036854775807L, framePosition);
    }

    // Peeks forward for the next frame header that carries the marker.
    public final long searchMarker(ExtractorInput input) {
        boolean found;
        do {
            if (input.m() >= input.getLength() - 6) {
                break;
            }
            long frameStart = input.m();
            BitReader bitReader = new BitReader(17);
            input.A(bitReader.data, 0, 2);
            // The first two bytes in bitReader are compared with marker as a big-endian value;
            // only on a match are up to 17 bytes gathered for the full header check.
            if (bitReader.getChar(0, ByteOrder.BIG_ENDIAN) == marker) {
                int length = 2;
                while (true) {
                    if (length >= 17) {
                        break;
                    }
                    int read = input.q(bitReader.data, length, 17 - length);
                    if (read == -1) {
                        break;
                    }
                    length += read;
                }
                bitReader.setLimit(length);
                input.s();
                input.n((int) (frameStart - input.getPosition()));
                found = FrameHelpers.readFrameHeader(bitReader, this.mediaHeader, this.marker, this.result);
            } else {
                input.s();
                input.n((int) (frameStart - input.getPosition()));
                found = false;
            }
            if (found) {
                break;
            }
            input.n(1);
        } while (true);
        // Within 6 bytes of the length the scan gives up and reports totalSamples as the
        // timestamp.
        if (input.m() >= input.getLength() - 6) {
            input.n((int) (input.getLength() - input.m()));
            return this.mediaHeader.totalSamples;
        }
        return this.result.a;
    }
}
