// Stands in for Compose's TypefaceResult.Async under the name FontResultPending: the typeface of a font list whose later fonts still load; its value is the best loaded so far.
package unnamed;

public final class FontResultPending extends x37 {
    public final AsyncFontLoad load;

    public FontResultPending(AsyncFontLoad load) {
        this.load = load;
    }

    @Override
    public Object getValue() {
        return load.current;
    }

    @Override
    public boolean c() {
        return load.cacheable;
    }
}
