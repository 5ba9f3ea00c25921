package unnamed;

/**
 * An item waiting in a buffer; BufferHolder and the prefetch continuation only hold one.
 */
public final class PendingItem {
}
