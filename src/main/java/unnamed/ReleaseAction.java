package unnamed;

/** An ASS session's share of the byte pool (bytes), handed back once when the session is released (ClickAction kind 4). */
public final class ReleaseAction {
    public final BytePool pool;
    public long bytes;
    public boolean released;

    public ReleaseAction(BytePool pool, long bytes) {
        this.pool = pool;
        this.bytes = bytes;
        synchronized (pool) {
            pool.usedBytes += bytes;
        }
    }
}
