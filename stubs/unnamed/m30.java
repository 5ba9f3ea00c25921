// Stands in for Compose's LocalBringIntoViewSpec under the obfuscated name m30 (a): the BringIntoViewSpec scrollables read, by default Compose's, which scrolls an item just far enough to show it.
package unnamed;

public final class m30 {
    private m30() {
    }

    public static final ItemArrangement DEFAULT = (offset, size, containerSize) -> {
        float trailingEdge = offset + size;
        if ((offset >= 0f && trailingEdge <= containerSize) || (offset < 0f && trailingEdge > containerSize)) {
            return 0f;
        }
        return Math.abs(offset) < Math.abs(trailingEdge - containerSize) ? offset : trailingEdge - containerSize;
    };

    public static final LocalProvider a = new LocalProvider(() -> DEFAULT);
}
