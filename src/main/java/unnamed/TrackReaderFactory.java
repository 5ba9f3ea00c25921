/*
 * Picks a stream handler for each stream type number, after parsing the identifier's descriptor
 * bytes. createViewState takes a string from the identifier through pool and scans the descriptors
 * for the first entry with tag 176, turning it into a DoviStreamDescriptor. It then maps
 * streamType to a custom handler, to fallbackFactory, to null, or to the DefaultReaderFactory
 * built with 64. getStates returns a new, empty SparseArray on each call.
 */
package unnamed;

import android.util.SparseArray;

import java.util.Set;

public final class TrackReaderFactory implements ViewStateStore {

    /**
     * Profile values accepted on the type-36 path below: 5, 8, 9 and 10.
     */
    public static final Set supportedTypes = JoinUtils.toSet(new Integer[]{5, 8, 9, 10});
    public final Callback fallbackFactory;
    public final Callback codecs;
    public final DefaultReaderFactory buffers;
    public final TwoArgFunction pool;

    public TrackReaderFactory(Callback resumeDispatch, Callback callback) {
        this.fallbackFactory = resumeDispatch;
        this.codecs = callback;
        this.buffers = new DefaultReaderFactory(64);
        // Ignores streamType and returns the identifier's language field. createViewState passes
        // that value as mediaCapabilities to several readers.
        this.pool = (streamType, esInfo) -> ((ViewStateKey) esInfo).language;
    }

    @Override
    public final SparseArray getStates() {
        DefaultReaderFactory readerFactory = this.buffers;
        readerFactory.getClass();
        return new SparseArray();
    }

    @Override
    public final StreamHandler2 createViewState(int streamType, ViewStateKey identifier) {
        String mediaCapabilities = (String) this.pool.invoke(Integer.valueOf(streamType), identifier);
        byte[] mediaBytes = identifier.descriptorBytes;
        // A null descriptorBytes throws NullPointerException here, before any parsing.
        mediaBytes.getClass();
        int offset = 0;
        DoviStreamDescriptor videoTrack = null;
        // Walks the tag/length descriptor list and reads the track info from the first descriptor with tag 176.
        while (true) {
            int index = offset + 2;
            // Each entry is a tag byte, a length byte and then length payload bytes. The scan
            // stops, leaving videoTrack null, when the header or the payload would run past the
            // array end. For example, {176, 4, a, b, c, d} gives newOffset 6, which equals the
            // length, so it is read.
            if (index > mediaBytes.length) {
                break;
            }
            int mediaType = mediaBytes[offset] & 255;
            int length = mediaBytes[offset + 1] & 255;
            int newOffset = index + length;

            if (newOffset > mediaBytes.length) {
                break;
            }
            // The payload starts at offset + 2, so offset + 4 and offset + 5 are its third and
            // fourth bytes. length >= 4 keeps both inside the entry.
            if (mediaType == 176 && length >= 4) {
                int byte4 = mediaBytes[offset + 4] & 255;
                int byte5 = mediaBytes[offset + 5] & 255;
                boolean hasExtension = ((mediaBytes[offset + 5] & 1) != 0);
                // Bytes offset + 6 and offset + 7 are read only when length is at least 6 and the
                // extension bit is clear; otherwise the value is -1.
                int secondary = (hasExtension || length < 6) ? -1 : (((mediaBytes[offset + 6] & 255) << 5) | ((mediaBytes[offset + 7] & 255) >>> 3));
                boolean isAccessUnit = ((byte5 >>> 2) & 1) != 0;
                boolean isFixedRate = ((byte5 >>> 1) & 1) != 0;
                // The first two arguments are bit fields: byte4's top seven bits, then byte4's low
                // bit placed above byte5's top five bits. For example, byte4 0x11 and byte5 0x28
                // give 8 and (1 << 5) | 5 = 37, with both flags false.
                videoTrack = new DoviStreamDescriptor(byte4 >>> 1, ((byte4 & 1) << 5) | (byte5 >>> 3), isAccessUnit, isFixedRate, hasExtension, secondary);
                break;
            }
            offset = newOffset;
        }

        DefaultReaderFactory readerFactory = this.buffers;
        if (streamType == 1) {
            // Type 1 ignores the descriptor and goes to the default factory as type 2.
            return readerFactory.create(2, identifier);
        }
        if (streamType == 36) {
            // If a descriptor was found with its extension bit clear, type 36 goes to
            // fallbackFactory, or to null when there is none. Otherwise, a descriptor with the
            // access-unit bit set and a profile in supportedTypes gets a DeferredReader, and
            // everything else uses the default factory as type 36.
            if (videoTrack == null || videoTrack.hasExtension) {
                if (videoTrack != null && videoTrack.isAccessUnit) {
                    Integer profile = videoTrack.profile;
                    if (supportedTypes.contains(profile)) {
                        return new SingleStreamHandler(new DeferredReader(3, new ReaderHolder(new ReaderConfig(0, ReaderDefaults.DEFAULT)), new TrackInfoAction(11, videoTrack)));
                    }
                }
                return readerFactory.create(streamType, identifier);
            }
            Callback fallback = this.fallbackFactory;
            if (fallback != null) {
                return (StreamHandler2) fallback.invoke(videoTrack);
            }
            return null;
        }
        if (streamType == 128) {
            return new SingleStreamHandler(new LpcmAudioReader(mediaCapabilities));
        }
        if (streamType == 234) {
            return new SingleStreamHandler(new VideoPesReader(this.codecs));
        }
        // Types 132 and 161 share default type 135, and 133, 134 and 162 share 136. Type 145
        // yields no handler, and unlisted types go to the default factory unchanged.
        switch (streamType) {
            case 131:
                return new SingleStreamHandler(new TrueHdAudioReader(mediaCapabilities));
            case 132:
            case 161:
                return readerFactory.create(135, identifier);
            case 133:
            case 134:
            case 162:
                return readerFactory.create(136, identifier);
            case 144:
                return new SingleStreamHandler(new PgsSubtitleReader(mediaCapabilities));
            case 145:
                return null;
            case 146:
                return new SubtitleDecoderWrapper(new HdmvTextSubtitleDecoder(mediaCapabilities, this.codecs));
            default:
                return readerFactory.create(streamType, identifier);
        }
    }
}
