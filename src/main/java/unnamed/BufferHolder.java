/*
 * Groups a NetworkHolder buffer with a written flag and a pending item; sharedBuffer is the same
 * object as buffer.
 */
package unnamed;

public final class BufferHolder {
    public final NetworkHolder buffer = new NetworkHolder(14);
    public boolean written;
    public PendingItem pending;
    public final NetworkHolder sharedBuffer = this.buffer;
}
