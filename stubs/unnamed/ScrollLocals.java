// Stands in for Compose's LocalBringIntoViewSpec under the name ScrollLocals.responder: how far a scrollable scrolls to show
// an item; by default as little as shows it whole (or its start, when it is larger than the container).
package unnamed;

public final class ScrollLocals {
    private ScrollLocals() {
    }

    public static final ItemArrangement DEFAULT_SPEC = (offset, size, containerSize) -> {
        float trailing = offset + size;
        if (offset >= 0f && trailing <= containerSize) {
            return 0f;
        }
        if (offset < 0f || size > containerSize) {
            return offset;
        }
        return trailing - containerSize;
    };

    public static final LocalProvider responder = new LocalProvider(() -> DEFAULT_SPEC);
}
