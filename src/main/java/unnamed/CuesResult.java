package unnamed;

/** What one SeekHead gives: its own offset, the absolute Cues position when listed, and the other SeekHeads it points at. */
public final class CuesResult {
    public long seekHeadOffset;
    public Object cuesAbsolutePosition;
    public Object candidates;
}
