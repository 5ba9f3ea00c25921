package unnamed;

/**
 * One cell of a DVD title: its sectors on the disc, its start time (90 kHz) and the byte range it
 * takes in the title stream.
 */
public final class DvdCell {
    public final long firstSector;
    public final long lastSector;
    public final long startPts;
    public final long offset;
    public final long endOffset;

    public DvdCell(long firstSector, long lastSector, long startPts, long offset, long endOffset) {
        this.firstSector = firstSector;
        this.lastSector = lastSector;
        this.startPts = startPts;
        this.offset = offset;
        this.endOffset = endOffset;
    }
}
