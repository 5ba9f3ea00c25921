package unnamed;

/** The bytes the ASS sessions hold together (font and track data); each session's share goes back when it is released. */
public final class BytePool {
    public long usedBytes;
}
