/*
 * Collects the bytes of one packet in a growable buffer and passes them to a subclass as one chunk
 * tagged with the packet's start time. createTracks must run first. It takes the id and track
 * number from the header, asks the extractor host for a TrackOutput, then calls the onOpen hook.
 * Each packet then goes through packetStarted, any number of consume calls that append all
 * readable input, and packetFinished, which calls writeChunk only if bytes were gathered. seek
 * drops the buffered bytes, restores the time sentinel and calls the onReset hook.
 */
package unnamed;

import java.util.Arrays;

public abstract class BufferedSampleSink implements SampleSink {
    /**
     * The limit field counts the pending bytes of the current packet; storage is replaced by a
     * larger copy when a consume would overflow it.
     */
    public final ByteBuffer2 buffer;
    public final int trackType;
    public String id;
    public int packetSize;
    public TrackOutput output;
    public long timeUs;

    public BufferedSampleSink(int trackType) {
        this.trackType = trackType;
        this.id = "";
        this.packetSize = -1;
        this.buffer = new ByteBuffer2(1, (byte) 0);
        // This is the same sentinel that seek restores; it stays until packetStarted supplies a
        // real time.
        this.timeUs = -9223372036854775807L;
    }

    /**
     * Returns the output set by createTracks; before that it goes through the
     * uninitialized-property exception helper instead of returning null.
     */
    public final TrackOutput getOutput() {
        TrackOutput output = this.output;
        if (output != null) {
            return output;
        }
        StringUtils3.throwUninitializedPropertyAccessException("output");
        // Not reached when the helper throws; it lets the method end without a return value.
        throw null;
    }

    /**
     * Records the packet's time and discards bytes left over from any earlier packet; startIndex
     * is not used here.
     */
    @Override
    public final void packetStarted(int startIndex, long timeUs) {
        this.timeUs = timeUs;
        this.buffer.limit = 0;
    }

    /**
     * Clears the bytes and the time before onReset, so a subclass hook runs against an empty sink.
     */
    @Override
    public final void seek() {
        this.buffer.limit = 0;
        this.timeUs = -9223372036854775807L;
        onReset();
    }

    /**
     * Hook for subclasses; it does nothing by default.
     */
    public void onReset() {
    }

    /**
     * generateNewId runs before formatId is read, and checkInitialized runs before each header
     * field read; the track is requested with header.trackId and the constructor's trackType.
     */
    @Override
    public final void createTracks(ExtractorOutputHost extractorOutput, Header header) {
        extractorOutput.getClass();
        header.generateNewId();
        header.checkInitialized();
        String name = header.formatId;
        name.getClass();
        this.id = name;
        header.checkInitialized();
        // Keeps the remainder of trackId divided by 8192, so a trackId of 8195 gives 3.
        this.packetSize = header.trackId % 8192;
        header.checkInitialized();
        TrackOutput trackOutput = extractorOutput.track(header.trackId, this.trackType);
        trackOutput.getClass();
        this.output = trackOutput;
        // Called last, after id and output are set, so a subclass can use getOutput here.
        onOpen(extractorOutput, header);
    }

    public void onOpen(ExtractorOutputHost extractorOutputHost, Header header) {
        extractorOutputHost.getClass();
    }

    /**
     * Appends every readable byte of the input after the pending ones, so a packet may arrive over
     * several calls.
     */
    @Override
    public final void consume(BitReader input) {
        input.getClass();
        int required = input.readableBytes();
        ByteBuffer2 buffer = this.buffer;
        int needed = buffer.limit + required;
        byte[] data = (byte[]) buffer.storage;
        // Capacity doubles until it covers the total. With 4 bytes of storage, 3 pending and 6
        // incoming, needed is 9 and the length goes 4, 8, 16.
        if (data.length < needed) {
            // Grow by doubling until the pending bytes fit.
            int length = data.length;
            while (length < needed) {
                length <<= 1;
            }
            buffer.storage = Arrays.copyOf((byte[]) buffer.storage, length);
        }
        // Reads into the storage array starting at the current limit, then advances limit by the
        // same count.
        input.readBytes((byte[]) buffer.storage, buffer.limit, required);
        buffer.limit += required;
    }

    /**
     * Receives the packet time, the storage array and the count of valid bytes; only the first
     * limit bytes belong to this packet.
     */
    public abstract void writeChunk(long timeUs, byte[] data, int limit);

    @Override
    public final void packetFinished() {
        ByteBuffer2 buffer = this.buffer;
        int pos = buffer.limit;
        // A packet with no consumed bytes produces no chunk.
        if (pos > 0) {
            writeChunk(this.timeUs, (byte[]) buffer.storage, pos);
        }
        // The same array is reused for the next packet, so a subclass must copy any bytes it wants
        // to keep after writeChunk returns.
        buffer.limit = 0;
    }
}
