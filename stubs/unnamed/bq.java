// Stands in for Kotlin's throw helpers under the app's renamed name bq (merged helpers), and (kind 17) the function Media3 names extractors by.
package unnamed;

public class bq extends Errors implements java.util.function.Function<Object, Object> {
    private final int kind;

    protected bq() {
        this.kind = 0;
    }

    /** Kind 17: the function giving an extractor's class name (of the extractor it delegates to). */
    public bq(int kind) {
        this.kind = kind;
    }

    @Override
    public Object apply(Object value) {
        return ((Extractor) value).getDelegate().getClass().getSimpleName();
    }
}
