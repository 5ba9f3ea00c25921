// Stands in for Media3's SubtitleTranscodingExtractorOutput: text tracks whose format the parser factory supports are parsed while extracting and written as cue samples.
package unnamed;

import java.util.Arrays;

public final class gi6 implements ExtractorOutputHost {
    public final ExtractorOutputHost delegate;
    public final ExtractorOutputSink parserFactory;

    public gi6(ExtractorOutputHost delegate, ExtractorOutputSink parserFactory) {
        this.delegate = delegate;
        this.parserFactory = parserFactory;
    }

    @Override
    public TrackOutput track(int id, int type) {
        TrackOutput output = delegate.track(id, type);
        // Media3 keeps one wrapper per text track id and returns it on a repeated call. Here each
        // call wraps the track again, so a second call for the same id gets a fresh buffer and no
        // parser.
        return type == 3 ? new CueTrackOutput(output) : output;
    }

    @Override
    public void endTracks() {
        delegate.endTracks();
    }

    @Override
    public void seekMap(SeekMap seekMap) {
        delegate.seekMap(seekMap);
    }

    /** Passes samples through until a supported format arrives; then each sample is parsed into cue samples. */
    final class CueTrackOutput implements TrackOutput {
        final TrackOutput output;
        wh6 parser;
        byte[] pending = new byte[0];
        int pendingSize;

        CueTrackOutput(TrackOutput output) {
            this.output = output;
        }

        @Override
        public void format(AudioFormat format) {
            // Media3 checks that the format is a text type and keeps the current parser when the
            // new format equals the current one. Here a parser is made again on every call.
            parser = parserFactory.b(format) ? parserFactory.j(format) : null;
            output.format(parserFactory.onFormat(format));
        }

        private void ensure(int extra) {
            if (pending.length < pendingSize + extra) {
                pending = Arrays.copyOf(pending, Math.max(pendingSize + extra, pending.length * 2));
            }
        }

        @Override
        public int sampleData(ExtractorInput input, int length, boolean allowEndOfInput) {
            if (parser == null) {
                return output.sampleData(input, length, allowEndOfInput);
            }
            ensure(length);
            int read = input.read(pending, pendingSize, length);
            if (read == -1) {
                if (allowEndOfInput) {
                    return -1;
                }
                throw new IllegalStateException("end of input");
            }
            pendingSize += read;
            return read;
        }

        @Override
        public void sampleData(BitReader data, int length, int sampleDataPart) {
            if (parser == null) {
                output.sampleData(data, length, sampleDataPart);
                return;
            }
            ensure(length);
            data.readBytes(pending, pendingSize, length);
            pendingSize += length;
        }

        @Override
        public void sampleMetadata(long timeUs, int flags, int size, int offset, ByteKey cryptoData) {
            if (parser == null) {
                output.sampleMetadata(timeUs, flags, size, offset, cryptoData);
                return;
            }
            int start = pendingSize - offset - size;
            parser.b(pending, start, size, TimeOffset.DEFAULT, group -> {
                CueGroup cues = (CueGroup) group;
                byte[] encoded = CueEncoder.encode(cues.durationUs, cues.cues);
                output.sampleData(new BitReader(encoded), encoded.length, 0);
                long cueTimeUs = cues.startTimeUs != -9223372036854775807L ? timeUs + cues.startTimeUs : timeUs;
                output.sampleMetadata(cueTimeUs, flags | 1, encoded.length, 0, null);
            });
            // Bytes written after the sample stay for the next one.
            System.arraycopy(pending, start + size, pending, 0, offset);
            pendingSize = offset;
        }

        @Override
        public void durationUs(long durationUs) {
            output.durationUs(durationUs);
        }
    }
}
