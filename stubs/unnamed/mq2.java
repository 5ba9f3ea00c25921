// Stands in for a merged Kotlin lambda class under the obfuscated name mq2 (kind, two captured values). Kind 7: makes the
// ASS subtitle parser for a format (the second value) from the ASS parser factory of the subtitle parser factory (the first
// value, the first commit's Builder kind 16, whose ASS factory is its public slot primary, read by name since the merged
// Builder class is built after this one).
package unnamed;

public final class mq2 implements Supplier2 {
    public final int kind;
    public final Object first;
    public final Object second;

    public mq2(int kind, Object first, Object second) {
        this.kind = kind;
        this.first = first;
        this.second = second;
    }

    @Override
    public Object invoke() {
        if (kind == 7) {
            ExtractorOutputSink assFactory;
            try {
                assFactory = (ExtractorOutputSink) first.getClass().getField("primary").get(first);
            } catch (ReflectiveOperationException e) {
                throw new IllegalStateException(e);
            }
            return assFactory.j((AudioFormat) second);
        }
        throw new IllegalStateException("mq2 kind " + kind + " is not written");
    }
}
