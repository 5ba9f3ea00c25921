// Stands in for the detail screen's NestedScrollConnection of its collapsing header under the obfuscated name s17: m is the
// offset the header has taken from the list's scroll so far; d() gives it back (the header shows in full again).
package unnamed;

public final class s17 {
    /** The list whose scroll the header follows. */
    public final pd3 listState;
    /** Whether the connection takes scroll now (the sheets are closed). */
    public boolean enabled;
    /** The header offset taken so far, in pixels (0: not collapsed). */
    public float m;

    public s17(pd3 listState) {
        this.listState = listState;
    }

    /** onPreScroll's part: takes a scroll of delta towards collapsing while enabled and the list is at its top; gives what it took. */
    public float consume(float delta, float maxOffset) {
        if (!enabled || listState.h() > 0) {
            return 0f;
        }
        float next = Math.max(0f, Math.min(maxOffset, m - delta));
        float taken = m - next;
        m = next;
        return -taken;
    }

    /** Resets the offset. */
    public void d() {
        m = 0f;
    }

    /** d under the name the search screen's compiled body calls before it scrolls the list to the top. */
    public void n() {
        d();
    }

    /** Only StorageSettingsContent variant 1 (a library list, which nothing creates) asks for this offset: not written. */
    public t34 offsetModifier(float inset) {
        throw new IllegalStateException("s17.offsetModifier is not written");
    }
}
