// Stands in for a merged Kotlin lambda class under the obfuscated name zb (captured value, kind). Kind 11: the predicate that
// takes the semantics node with the captured id.
package unnamed;

import kotlin.jvm.functions.Function1;

public final class zb implements Function1<Object, Object> {
    public final Object captured;
    public final int kind;

    public zb(Object captured, int kind) {
        this.captured = captured;
        this.kind = kind;
    }

    @Override
    public Object invoke(Object value) {
        if (kind == 11) {
            return ((SemanticsNode) value).id == (Integer) captured;
        }
        throw new IllegalStateException("zb kind " + kind + " is not written");
    }
}
