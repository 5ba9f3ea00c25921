package unnamed;

/**
 * The LPCM audio of a Blu-ray title (stream type 128): each PES packet is a 4-byte header (payload size, channel
 * assignment and sampling rate, bits per sample) and big-endian samples, channels padded to an even count. Each packet
 * becomes one sample of little-endian PCM (16 bits, or 24 for 20- and 24-bit streams) without the padding channel.
 */
public final class LpcmAudioReader extends BufferedSampleSink {
    /** Channels by channel assignment: 1 mono, 3 stereo, 4 to 11 the 3/0 to 3/4+LFE layouts. */
    public static final int[] CHANNELS = {0, 1, 0, 2, 3, 3, 4, 4, 5, 6, 7, 8};

    public final String language;
    public int channelCount;
    public int sampleRate;
    public int bytesPerSample;

    public LpcmAudioReader(String language) {
        super(1);
        this.language = language;
    }

    @Override
    public void writeChunk(long timeUs, byte[] data, int limit) {
        if (limit < 4 || timeUs == -9223372036854775807L) {
            return;
        }
        int assignment = (data[2] & 0xF0) >> 4;
        int rateCode = data[2] & 0x0F;
        int bitsCode = (data[3] & 0xC0) >> 6;
        int channels = assignment < CHANNELS.length ? CHANNELS[assignment] : 0;
        int rate = rateCode == 1 ? 48000 : rateCode == 4 ? 96000 : rateCode == 5 ? 192000 : 0;
        int inBytes = bitsCode == 1 ? 2 : bitsCode == 2 || bitsCode == 3 ? 3 : 0;
        if (channels == 0 || rate == 0 || inBytes == 0) {
            return;
        }
        if (channels != channelCount || rate != sampleRate || inBytes != bytesPerSample) {
            channelCount = channels;
            sampleRate = rate;
            bytesPerSample = inBytes;
            FormatBuilder builder = new FormatBuilder();
            builder.id = id;
            builder.containerMimeType = "video/mp2t";
            builder.sampleMimeType = "audio/raw";
            builder.language = language;
            builder.channelCount = channels;
            builder.sampleRate = rate;
            // Media3's C.ENCODING_PCM_16BIT and C.ENCODING_PCM_24BIT.
            builder.pcmEncoding = inBytes == 2 ? 2 : 21;
            getOutput().format(new AudioFormat(builder));
        }
        int codedChannels = channels + (channels & 1);
        int frameSize = codedChannels * inBytes;
        int frames = (limit - 4) / frameSize;
        byte[] out = new byte[frames * channels * inBytes];
        int o = 0;
        for (int frame = 0; frame < frames; frame++) {
            int base = 4 + frame * frameSize;
            for (int channel = 0; channel < channels; channel++) {
                int in = base + channel * inBytes;
                // Big-endian in, little-endian out.
                for (int b = inBytes - 1; b >= 0; b--) {
                    out[o++] = data[in + b];
                }
            }
        }
        if (out.length == 0) {
            return;
        }
        getOutput().sampleData(new BitReader(out.length, out), out.length, 0);
        getOutput().sampleMetadata(timeUs, 1, out.length, 0, null);
    }
}
