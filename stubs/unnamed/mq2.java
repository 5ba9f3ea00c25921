// Stands in for a merged Kotlin lambda class under the obfuscated name mq2 (kind, two captured values). Kind 7: makes the
// ASS subtitle parser for a format (the second value) from the ASS parser factory of the subtitle parser factory (the first
// value, the first commit's Builder kind 16, whose ASS factory is its slot primary).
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
            ExtractorOutputSink assFactory = (ExtractorOutputSink) ((Builder) first).primary;
            return assFactory.j((AudioFormat) second);
        }
        throw new IllegalStateException("mq2 kind " + kind + " is not written");
    }
}
