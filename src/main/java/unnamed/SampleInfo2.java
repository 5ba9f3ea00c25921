/*
 * Description of a sample stream that pairs two AudioFormats with buffer size bounds, an
 * encryption key, a DRM session, timing, a tag and a language. Only flags and extraFlags can
 * change. The constructor seeds these two from the first format's roleFlags and selectionFlags.
 * withEncryption copies every field but swaps the encryption key, and it keeps any changes made to
 * the flags since construction.
 */
package unnamed;

import java.util.Objects;

public final class SampleInfo2 {

    /**
     * Set from the constructor's first format argument, which also supplies the initial flags.
     */
    public final AudioFormat inputFormat;

    public final AudioFormat outputFormat;
    public final int minBufferSize;
    public final int maxBufferSize;
    public final ByteKey encryption;
    public final NetworkHolder drmSession;
    public final SourceInfo timing;
    public final Object tag;
    public final String language;

    public int extraFlags;
    public int flags;

    public SampleInfo2(
            AudioFormat outputFormat,
            AudioFormat outputFormat2,
            int minBufferSize,
            int maxBufferSize,
            ByteKey encryption,
            NetworkHolder drmSession,
            SourceInfo timing,
            Object tag,
            String language) {
        this.inputFormat = outputFormat;
        this.outputFormat = outputFormat2;
        this.minBufferSize = minBufferSize;
        this.maxBufferSize = maxBufferSize;
        this.encryption = encryption;
        this.drmSession = drmSession;
        this.timing = timing;
        this.tag = tag;
        this.language = language;
        // Both flag fields come from the first format only, even though the second one is stored
        // as outputFormat.
        this.flags = outputFormat.roleFlags;
        this.extraFlags = outputFormat.selectionFlags;
    }

    public static boolean isRawAudio(SampleInfo2 sampleFormat) {
        // Compares the input format's MIME type with "audio/raw"; Objects.equals returns false for
        // a null type instead of throwing.
        return Objects.equals(sampleFormat.inputFormat.sampleMimeType, "audio/raw");
    }

    public static SampleInfo2 withEncryption(SampleInfo2 info, ByteKey encryption) {
        SampleInfo2 newInfo =
                new SampleInfo2(
                        info.inputFormat,
                        info.outputFormat,
                        info.minBufferSize,
                        info.maxBufferSize,
                        encryption,
                        info.drmSession,
                        info.timing,
                        info.tag,
                        info.language);
        // Copied after construction because the constructor resets them from inputFormat, which
        // would lose any changes made since.
        newInfo.flags = info.flags;
        newInfo.extraFlags = info.extraFlags;
        return newInfo;
    }
}
