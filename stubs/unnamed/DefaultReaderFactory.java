// Stands in for Media3's DefaultTsPayloadReaderFactory with its flags (64: HDMV DTS audio streams): the reader of each
// standard stream type, over the readers this build has (MPEG-1/2 video, H.264, H.265, MPEG audio, AC-3 and E-AC-3,
// DTS); other types get no reader, as Media3 gives none for what it does not read.
package unnamed;

public final class DefaultReaderFactory {
    public static final int FLAG_ENABLE_HDMV_DTS_AUDIO_STREAMS = 64;
    public static final String CONTAINER = "video/mp2t";

    public final int flags;

    public DefaultReaderFactory(int flags) {
        this.flags = flags;
    }

    public StreamHandler2 create(int streamType, ViewStateKey esInfo) {
        String language = esInfo.language;
        switch (streamType) {
            case 2:
                return new SingleStreamHandler(new nl2(null, CONTAINER));
            case 3:
            case 4:
                return new SingleStreamHandler(new z54(language, 0, CONTAINER));
            case 27:
                return new SingleStreamHandler(new NalUnitReader("video/avc", CONTAINER));
            case 36:
                return new SingleStreamHandler(new NalUnitReader("video/hevc", CONTAINER));
            case 129:
            case 135:
                return new SingleStreamHandler(new AudioFrameReader(0, 0, language, CONTAINER));
            case 130:
                if ((flags & FLAG_ENABLE_HDMV_DTS_AUDIO_STREAMS) == 0) {
                    return null;
                }
                return new SingleStreamHandler(new cu1(0, 4096, language, CONTAINER));
            case 136:
            case 138:
                return new SingleStreamHandler(new cu1(0, 4096, language, CONTAINER));
            default:
                return null;
        }
    }
}
