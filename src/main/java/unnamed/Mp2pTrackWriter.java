/*
 * Declares a raw-audio track inside a video/mp2p container for an elementary stream reader.
 * createTracks derives the track id from the given int, takes a type 1 track from the output host,
 * and at once sends a fixed format of 2 channels, 48000 Hz and 16 bits. mediaId is used as the
 * format language. seek only resets timeUs to its initial sentinel.
 */
package unnamed;

public final class Mp2pTrackWriter implements ElementaryStreamReader {
    public TrackOutput output;
    public byte[] sampleData;
    public final String mediaId;
    public String trackId;
    public AudioFormat format;
    public long timeUs;

    public Mp2pTrackWriter(String str) {
        this.mediaId = str;
        this.trackId = "";
        this.sampleData = new byte[0];
        // This is the same sentinel that seek restores.
        this.timeUs = -9223372036854775807L;
    }

    public final void sendFormat(int i, int i2, int i3) {
        FormatBuilder formatBuilder = new FormatBuilder();
        formatBuilder.id = this.trackId;
        formatBuilder.containerMimeType = MimeTypes.normalize("video/mp2p");
        formatBuilder.sampleMimeType = MimeTypes.normalize("audio/raw");
        formatBuilder.channelCount = i;
        formatBuilder.sampleRate = i2;
        // 16 bits maps to encoding 2, and any other depth maps to 21.
        formatBuilder.pcmEncoding = i3 == 16 ? 2 : 21;
        formatBuilder.language = this.mediaId;
        AudioFormat audioFormat = new AudioFormat(formatBuilder);
        this.format = audioFormat;
        // Only createTracks sets output, so calling sendFormat before it ends in
        // throwUninitialized.
        TrackOutput trackOutput = this.output;
        if (trackOutput != null) {
            trackOutput.format(audioFormat);
        } else {
            MediaDetailsKt.throwUninitialized("output");
            throw null;
        }
    }

    @Override // unnamed.ElementaryStreamReader
    public final void seek() {
        this.timeUs = -9223372036854775807L;
    }

    @Override // unnamed.ElementaryStreamReader
    public final void createTracks(ExtractorOutputHost extractorOutputWrapper, int i) {
        String m = StringBuilders.concatInt("", i);
        // Integer.MIN_VALUE is rejected before trackId or output are assigned.
        if (i == Integer.MIN_VALUE) {
            Errors.illegalState("generateNewId() must be called before retrieving ids.");
            return;
        }
        this.trackId = m;
        if (i == Integer.MIN_VALUE) {
            Errors.illegalState("generateNewId() must be called before retrieving ids.");
            return;
        }
        TrackOutput track = extractorOutputWrapper.track(i, 1);
        track.getClass();
        this.output = track;
        sendFormat(2, 48000, 16);
    }

    @Override // unnamed.ElementaryStreamReader
    public final void consume(long j, byte[] bArr, int i, int i2) {
        // A null buffer throws NullPointerException, and no bytes reach output.
        bArr.getClass();
    }
}
