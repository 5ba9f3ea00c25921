package unnamed;

/** The scope a ScrollCollectorNode's listeners run on: each reads and may replace value. */
public final class ReadScope {
    public ScrollValue value;

    public ReadScope(ScrollValue value) {
        this.value = value;
    }
}
