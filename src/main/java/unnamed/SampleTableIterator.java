/*
 * Walks two tables in step, one chunk per advance. Each call reads the next chunk offset from
 * sizeReader, 32 or 64 bits wide depending on is64Bit. When the chunk index reaches the start of
 * the next run, it also reads that run's samples-per-chunk from chunkReader. The constructor must
 * run first, to skip the 12-byte headers and read the counts.
 */
package unnamed;

public final class SampleTableIterator {
    public final ByteBuffer3 chunkReader;
    public final boolean is64Bit;
    public long offset;
    public int remainingRuns;
    public final ByteBuffer3 sizeReader;
    public final int chunks;
    public int samplesPerChunk;

    public int sampleIndex;
    public int nextChunkIndex;

    public SampleTableIterator(ByteBuffer3 trun, ByteBuffer3 saiz, boolean mdat) throws ParserException {
        this.chunkReader = trun;
        this.sizeReader = saiz;
        this.is64Bit = mdat;
        saiz.setPosition(12);
        this.chunks = saiz.readUnsignedIntToInt();
        trun.setPosition(12);
        this.remainingRuns = trun.readUnsignedIntToInt();
        // The first run must start at chunk 1, otherwise the check rejects the table.
        ParseChecks.check("first_chunk must be 1", trun.readInt() == 1);
        // Starting at -1 makes the first advance land on chunk 0. nextChunkIndex defaults to 0, so
        // chunk 0 loads the first run.
        this.sampleIndex = -1;
    }

    public final boolean advance() {
        int iM = this.sampleIndex + 1;
        this.sampleIndex = iM;
        if (iM == this.chunks) {
            return false;
        }
        this.offset = this.is64Bit ? this.sizeReader.readUnsignedLongToLong() : this.sizeReader.readUnsignedInt();
        if (this.sampleIndex == this.nextChunkIndex) {
            ByteBuffer3 byteBuffer3 = this.chunkReader;
            this.samplesPerChunk = byteBuffer3.readUnsignedIntToInt();
            byteBuffer3.skipBytes(4);
            int i = this.remainingRuns - 1;
            this.remainingRuns = i;
            // Run starts are 1-based, hence the minus 1, and -1 marks that no run follows. Runs
            // (1, 5) and (3, 2) give 5 samples for chunks 0–1 and 2 from chunk 2 on.
            this.nextChunkIndex = i > 0 ? byteBuffer3.readUnsignedIntToInt() - 1 : -1;
        }
        return true;
    }
}
