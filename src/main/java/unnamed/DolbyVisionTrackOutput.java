/*
 * Wraps a track output and rewrites Dolby Vision HEVC video on the way to the delegate. format
 * resolves a conversion mode once, relabels the MIME type and codecs string, and sets
 * dolbyVisionActive. While that flag is set, both sampleData methods buffer bytes in inputBuffer
 * instead of forwarding them. sampleMetadata then cuts out each sample, rebuilds its NAL units
 * into outputBuffer through processNalUnits, and forwards the result with sendSample. With an
 * RpuStore, samples wait in pendingSamples until a stored payload near their timestamp appears or
 * the queue grows past 12, and that payload is spliced into the output.
 */
package unnamed;

import com.renvorio.capyplayer.player.media3ext.dovi.DolbyVisionNative;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.Locale;
import kotlin.Lazy;

public final class DolbyVisionTrackOutput extends ForwardingTrackOutput {

    /**
     * Matches codecs strings that start with dvhe or dvh1, a dot and a profile number; for
     * "dvhe.07.06" the greedy 0* takes the leading zero and group 2 captures 7.
     */
    public static final RegexFileMatcher CODEC_PATTERN = new RegexFileMatcher("^(dvhe|dvh1)\\.0*(\\d+)", 0);
    /**
     * Four-byte Annex B start code written in front of every NAL unit placed in outputBuffer.
     */
    public static final byte[] NAL_START_CODE = {0, 0, 0, 1};

    /**
     * Created on first use; holds the TransferStats counters that convertNal updates after each
     * native conversion.
     */
    public final Lazy statsHolder;
    public final DolbyVisionProfileResolver conversionConfig;
    public final String codecString;
    public final RpuStore rpuStore;

    /**
     * Cached result of conversionConfig.resolve; null means not yet resolved, or cleared by a
     * format that is not profile 7.
     */
    public DolbyVisionMode conversionMode;
    /**
     * When false, every sample call passes straight to the delegate untouched.
     */
    public boolean dolbyVisionActive;

    /**
     * inputBuffer collects raw bytes up to bufferPosition, outputBuffer holds the rebuilt sample
     * up to outputPosition, and scratchBuffer receives native conversion output; all three grow on
     * demand.
     */
    public byte[] inputBuffer;
    public byte[] outputBuffer;
    public byte[] scratchBuffer;
    public int bufferPosition;
    public int outputPosition;

    /**
     * Out-array for nativeConvert: index 0 has a state byte that is copied into the stats, index 1
     * has the required output size when the call returns -2.
     */
    public final int[] convertOutputInfo = new int[2];

    /**
     * FIFO of copied samples waiting for RPU data; only used when rpuStore is set.
     */
    public final SampleDeque pendingSamples;

    public DolbyVisionTrackOutput(TrackOutput delegate, DolbyVisionProfileResolver conversionConfig, String codecString, RpuStore rpuStore) {
        super(delegate);
        this.conversionConfig = conversionConfig;
        this.codecString = codecString;
        this.rpuStore = rpuStore;
        // Input and output buffers start at 262144 bytes and scratch at 4096; they grow by
        // doubling, so their capacity never drops to zero.
        this.statsHolder = FlowRunner.lazy(LazyMode.NONE, new CloseRunnable(25, this));
        this.inputBuffer = new byte[262144];
        this.outputBuffer = new byte[262144];
        this.scratchBuffer = new byte[4096];
        this.pendingSamples = new SampleDeque();
    }

    @Override
    public void format(AudioFormat format) {
        AudioFormat result = format;
        // With a store, the mode is resolved with true. Modes 0 and 1 relabel the track as Dolby
        // Vision profile 07 or 08 at the store's level, so level 6 gives "dvhe.07.06". Mode 2
        // leaves the format unchanged and disables rewriting.
        if (rpuStore != null) {
            DolbyVisionMode mode = conversionMode;
            if (mode == null) {
                mode = conversionMode = conversionConfig.resolve(codecString, true);
            }
            switch (mode.ordinal()) {
                case 0: {
                    dolbyVisionActive = true;
                    FormatBuilder builder = result.buildUpon();
                    builder.sampleMimeType = MimeTypes.lookup("video/dolby-vision");
                    builder.codecs = String.format(Locale.US, "dvhe.07.%02d", Arrays.copyOf(new Object[]{rpuStore.level}, 1));
                    result = new AudioFormat(builder);
                    break;
                }
                case 1: {
                    dolbyVisionActive = true;
                    FormatBuilder builder = result.buildUpon();
                    builder.sampleMimeType = MimeTypes.lookup("video/dolby-vision");
                    builder.codecs = String.format(Locale.US, "dvhe.08.%02d", Arrays.copyOf(new Object[]{rpuStore.level}, 1));
                    result = new AudioFormat(builder);
                    break;
                }
                case 2: {
                    dolbyVisionActive = false;
                    break;
                }
                default:
                    // An unknown ordinal returns before the delegate is configured at all.
                    Errors.reportUnreachable();
                    return;
            }
        } else {
            // Without a store, only a Dolby Vision format whose codecs give profile 7 is
            // rewritten. Any other format clears the cached mode, so the next profile 7 format
            // resolves it again.
            int profile = EqualityUtils.isEqualString(result.sampleMimeType, "video/dolby-vision") ? FlowRunner.dolbyVisionProfile(result.codecs) : -1;
            if (profile == 7) {
                DolbyVisionMode mode = conversionMode;
                if (mode == null) {
                    mode = conversionMode = conversionConfig.resolve(codecString, false);
                }
                switch (mode.ordinal()) {
                    // Mode 0 forwards the profile 7 format and its samples unchanged.
                    case 0: {
                        dolbyVisionActive = false;
                        break;
                    }
                    case 1: {
                        dolbyVisionActive = true;
                        FormatBuilder builder = result.buildUpon();
                        String codecs = result.codecs;
                        String newCodecs;
                        if (codecs == null || (newCodecs = StringUtil.trim(codecs).toString()) == null) {
                            newCodecs = null;
                        } else {
                            // Splits on dots into at most 6 parts. With fewer than two parts, the
                            // trimmed string is kept as it is.
                            List parts = StringUtil.split(newCodecs, new char[]{'.'}, 6);
                            if (parts.size() < 2) {
                                // keep original
                            } else {
                                // Replaces only the second field with "08", so "dvhe.07.06"
                                // becomes "dvhe.08.06".
                                newCodecs = ListUtils.joinToString(ListUtils.plus(ListUtils2.listOf(new String[]{(String) parts.get(0), String.format(java.util.Locale.US, "%02d", Arrays.copyOf(new Object[]{8}, 1))}), ListUtils.drop(parts, 2)), ".", null, null, null, 62);
                            }
                        }
                        builder.codecs = newCodecs;
                        result = new AudioFormat(builder);
                        break;
                    }
                    case 2: {
                        // Relabels the track as plain HEVC; processNalUnits then drops every type
                        // 62 and 63 unit, because nothing is converted in this mode.
                        dolbyVisionActive = true;
                        FormatBuilder builder = result.buildUpon();
                        builder.sampleMimeType = MimeTypes.lookup("video/hevc");
                        builder.codecs = null;
                        result = new AudioFormat(builder);
                        break;
                    }
                    default:
                        Errors.reportUnreachable();
                        return;
                }
            } else {
                conversionMode = null;
                dolbyVisionActive = false;
            }
        }
        delegate.configureFormat(result);
    }

    @Override
    public void sampleData(BitReader reader, int size, int encryptionOutputInfo) {
        if (!dolbyVisionActive) {
            delegate.appendData(reader, size, encryptionOutputInfo);
            return;
        }
        // Doubles capacity until the sample fits, so with a 262144-byte buffer and 300000 bytes
        // needed it grows once to 524288.
        int newSize = bufferPosition + size;
        byte[] buf = inputBuffer;
        if (buf.length < newSize) {
            int cap = buf.length;
            while (cap < newSize) {
                cap <<= 1;
            }
            inputBuffer = Arrays.copyOf(buf, cap);
        }
        reader.readBytes(inputBuffer, bufferPosition, size);
        bufferPosition += size;
    }

    @Override
    public int sampleData(ExtractorInput input, int size, boolean mayDecodeAsPadding) {
        if (!dolbyVisionActive) {
            return delegate.readFromInput(input, size, mayDecodeAsPadding);
        }
        int newSize = bufferPosition + size;
        byte[] buf = inputBuffer;
        if (buf.length < newSize) {
            int cap = buf.length;
            while (cap < newSize) {
                cap <<= 1;
            }
            inputBuffer = Arrays.copyOf(buf, cap);
        }
        // The read may return fewer bytes than size; only the count actually read advances
        // bufferPosition.
        int read = input.read(inputBuffer, bufferPosition, size);
        if (read == -1) {
            // End of input is reported as -1 only when mayDecodeAsPadding allows it; otherwise the
            // call logs a warning and reports 0 bytes read.
            if (mayDecodeAsPadding) {
                return -1;
            }
            Logger2.warn("DolbyVisionTrackOutput: input ended inside a sample");
            return 0;
        }
        bufferPosition += read;
        return read;
    }

    @Override
    public void sampleMetadata(long timeUs, int flags, int size, int encryptionOutputInfo, ByteKey key) {
        if (!dolbyVisionActive) {
            delegate.outputSample(timeUs, flags, size, encryptionOutputInfo, key);
            return;
        }

        // encryptionOutputInfo counts bytes already buffered after this sample. With
        // bufferPosition 1000, offset 100 and size 800, the sample spans 100..900 and the last 100
        // bytes are kept.
        int sampleEnd = bufferPosition - encryptionOutputInfo;
        int sampleStart = sampleEnd - size;

        // If the buffer does not hold the whole sample, all buffered bytes are discarded and
        // nothing is output.
        if (sampleStart < 0 || sampleEnd < 0) {
            bufferPosition = 0;
            return;
        }

        // Samples with a key or flag bit 0x10000000 are forwarded byte for byte from inputBuffer,
        // without NAL rewriting.
        if (key != null || (flags & 0x10000000) != 0) {
            sendSample(inputBuffer, sampleStart, size, timeUs, flags, key);
        } else if (rpuStore != null) {
            // Copied because inputBuffer is reused for the next sample while this one waits in the
            // queue.
            PendingSample sample = new PendingSample(timeUs, ArrayUtils.copyOfRange(inputBuffer, sampleStart, sampleEnd), flags);
            pendingSamples.addLast(sample);
            drainPending(false);
        } else {
            processNalUnits(timeUs, inputBuffer, sampleStart, sampleEnd);
            sendSample(outputBuffer, 0, outputPosition, timeUs, flags, null);
        }

        // Moves the trailing bytes that belong to the next sample to the start of the buffer.
        System.arraycopy(inputBuffer, sampleEnd, inputBuffer, 0, encryptionOutputInfo);
        bufferPosition = encryptionOutputInfo;
    }

    public void processNalUnits(long timeUs, byte[] data, int start, int end) {
        // Resets the output first; with no resolved mode the output stays empty, and sendSample
        // then emits nothing.
        outputPosition = 0;
        DolbyVisionMode mode = conversionMode;
        if (mode == null) {
            return;
        }

        int pos = FlowRunner.findStartCode(data, start, end);
        while (pos >= 0) {
            // The NAL payload begins three bytes after the position that findStartCode returns.
            int nalStart = pos + 3;
            int nextStart = FlowRunner.findStartCode(data, nalStart, end);
            int nalEnd = nextStart < 0 ? end : nextStart;
            // Trailing zero bytes are trimmed, since they are padding or the first byte of a
            // four-byte start code.
            while (nalEnd > nalStart && data[nalEnd - 1] == 0) {
                nalEnd--;
            }

            if (nalEnd > nalStart && nalEnd - nalStart >= 2) {
                // Decodes the HEVC NAL header: the type is bits 1 to 6 of the first byte. spsId is
                // the first byte's low bit followed by the second byte's top five bits. For 0x7C
                // 0x01 the type is 62 and spsId is 0.
                int firstByte = data[nalStart] & 0xFF;
                int nalType = (firstByte >>> 1) & 0x3F;
                int spsId = ((firstByte & 1) << 5) | ((data[nalStart + 1] & 0xFF) >>> 3);

                // Type 63 units and units with nonzero spsId are dropped. A type 62 unit survives
                // only when it is converted in place, and every other unit is copied.
                if (nalType != 63 && spsId <= 0) {
                    if (nalType == 62) {
                        if (rpuStore == null && mode == DolbyVisionMode.CONVERT_TO_81) {
                            convertNal(data, nalStart, nalEnd - nalStart);
                        }
                    } else {
                        appendNal(data, nalStart, nalEnd - nalStart);
                    }
                }
            }

            pos = nextStart;
        }

        if (rpuStore != null) {
            PayloadBundle bundle = null;
            synchronized (rpuStore) {
                // A timestamp of Long.MIN_VALUE + 1 never matches an entry and never purges any.
                if (timeUs != -9223372036854775807L) {
                    // nearest entry at or after the sample time, within 2000 either side
                    Long bestTime = (Long) rpuStore.entries.ceilingKey(timeUs - 2000L);
                    if (bestTime == null || bestTime > timeUs + 2000L) {
                        bestTime = null;
                    }
                    // Entries more than 2,000,000 before the sample are purged even when nothing
                    // matches, so at timeUs 10,000,000 every key below 8,000,000 goes.
                    rpuStore.entries.headMap(Long.valueOf(timeUs - 2000000L)).clear();
                    if (bestTime != null) {
                        // The matched entry is removed, so each payload is used by at most one
                        // sample.
                        bundle = (PayloadBundle) rpuStore.entries.remove(bestTime);
                    }
                }
            }
            if (bundle != null) {
                switch (mode.ordinal()) {
                    case 0: {
                        ArrayList items = bundle.items;
                        int count = items.size();
                        for (int index = 0; index < count; index++) {
                            byte[] segment = (byte[]) items.get(index);
                            // The 6 extra bytes are the 4-byte start code plus a 2-byte header.
                            // Header bytes 126 and 1 decode to type 63 with spsId 0 under the
                            // formula above.
                            int neededL = outputPosition + 6 + segment.length;
                            if (outputBuffer.length < neededL) {
                                int capL = outputBuffer.length;
                                while (capL < neededL) {
                                    capL <<= 1;
                                }
                                outputBuffer = Arrays.copyOf(outputBuffer, capL);
                            }
                            System.arraycopy(NAL_START_CODE, 0, outputBuffer, outputPosition, 4);
                            outputPosition += 4;
                            // two-byte NAL unit header
                            outputBuffer[outputPosition++] = 126;
                            outputBuffer[outputPosition++] = 1;
                            System.arraycopy(segment, 0, outputBuffer, outputPosition, segment.length);
                            outputPosition += segment.length;
                        }
                        // In mode 0 the bundle's data is copied as is after the items; in mode 1
                        // it goes through native conversion, and mode 2 adds nothing.
                        if (bundle.data != null) {
                            appendNal(bundle.data, 0, bundle.data.length);
                        }
                        break;
                    }
                    case 1: {
                        if (bundle.data != null) {
                            convertNal(bundle.data, 0, bundle.data.length);
                        }
                        break;
                    }
                    case 2: {
                        break;
                    }
                    default:
                        Errors.reportUnreachable();
                        return;
                }
            }
        }
    }

    public void convertNal(byte[] nal, int offset, int length) {
        int[] outInfo = convertOutputInfo;
        // A return of -2 means scratchBuffer is too small. It is reallocated to exactly outInfo[1]
        // bytes and the conversion is retried once.
        int converted = DolbyVisionNative.nativeConvert(nal, offset, length, 0, scratchBuffer, outInfo);
        if (converted == -2) {
            int required = outInfo[1];
            // If the reported size is not larger than the current buffer, there is no retry and
            // the -2 is counted as a failure below.
            if (required > scratchBuffer.length) {
                scratchBuffer = new byte[required];
                converted = DolbyVisionNative.nativeConvert(nal, offset, length, 0, scratchBuffer, outInfo);
            }
        }
        // Each converted unit adds one to bytesSent and each failure adds one to bytesReceived;
        // the counters count units, not bytes.
        if (converted > 0) {
            ((TransferStats) statsHolder.getValue()).state = outInfo[0] & 0xFF;
            ((TransferStats) statsHolder.getValue()).bytesSent.incrementAndGet();
            appendNal(scratchBuffer, 0, converted);
        } else {
            ((TransferStats) statsHolder.getValue()).bytesReceived.incrementAndGet();
        }
    }

    public void appendNal(byte[] data, int offset, int length) {
        // Grows by doubling like the other buffers, reserving room for the start code and the unit
        // together.
        int newPos = outputPosition + NAL_START_CODE.length + length;
        byte[] out = outputBuffer;
        if (out.length < newPos) {
            int cap = out.length;
            while (cap < newPos) {
                cap <<= 1;
            }
            outputBuffer = Arrays.copyOf(out, cap);
        }
        System.arraycopy(NAL_START_CODE, 0, outputBuffer, outputPosition, NAL_START_CODE.length);
        outputPosition += NAL_START_CODE.length;
        System.arraycopy(data, offset, outputBuffer, outputPosition, length);
        outputPosition += length;
    }

    /**
     * With forceAll, every queued sample is emitted. Otherwise samples leave in arrival order, and
     * only while the head sample is ready.
     */
    public void drainPending(boolean forceAll) {
        if (rpuStore == null) {
            return;
        }
        while (!pendingSamples.isEmpty()) {
            PendingSample sample = (PendingSample) pendingSamples.first();

            // More than 12 queued samples force the head out even without an RPU match, which
            // bounds the delay.
            boolean shouldProcess = forceAll || pendingSamples.size > 12;
            if (!shouldProcess) {
                long timeUs = sample.timeUs;
                synchronized (rpuStore) {
                    shouldProcess = true;
                    // A sample without a timestamp never waits.
                    if (timeUs != -9223372036854775807L) {
                        // wait until an entry within 2000 of the sample time is available
                        Long nearest = (Long) rpuStore.entries.ceilingKey(timeUs - 2000L);
                        if (nearest == null || nearest > timeUs + 2000L) {
                            shouldProcess = false;
                        }
                    }
                }
            }

            if (shouldProcess) {
                pendingSamples.removeFirst();
                byte[] data = sample.data;
                processNalUnits(sample.timeUs, data, 0, data.length);
                sendSample(outputBuffer, 0, outputPosition, sample.timeUs, sample.flags, null);
            } else {
                // Stops at the first head that must wait, so later samples never overtake it.
                break;
            }
        }
    }

    public void sendSample(byte[] data, int offset, int size, long timeUs, int flags, ByteKey key) {
        // An empty result emits no sample at all, neither data nor metadata.
        if (size <= 0) {
            return;
        }
        // The reader's limit is offset + size. The metadata uses offset 0 because this sample's
        // bytes are the last ones appended.
        BitReader buffer = new BitReader(offset + size, data);
        buffer.setPosition(offset);
        delegate.appendData(buffer, size, 0);
        delegate.outputSample(timeUs, flags, size, 0, key);
    }

}
