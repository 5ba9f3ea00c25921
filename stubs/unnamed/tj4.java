// Stands in for Kotlin's kotlin.Pair under the obfuscated name tj4, whose fields are l and m.
package unnamed;

public class tj4 extends Pair2 {
    public final Object l;
    public final Object m;

    public tj4(Object l, Object m) {
        super(l, m);
        this.l = l;
        this.m = m;
    }
}
