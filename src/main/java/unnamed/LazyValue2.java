/*
 * Defers a call to ListUtils2.h0 on the stored ValueSource until invoke runs; both switch arms
 * make the same call, so kind does not change the result.
 */
package unnamed;

public final class LazyValue2 implements Supplier2 {
    public final int kind;
    public final ValueSource source;

    public LazyValue2(ValueSource valueSource, int i) {
        this.kind = i;
        this.source = valueSource;
    }

    @Override
    public final Object invoke() {
        int i = this.kind;
        ValueSource valueSource = this.source;
        switch (i) {
            case 0:
                return ListUtils2.h0(valueSource);
            default:
                return ListUtils2.h0(valueSource);
        }
    }
}
