// Stands in for Kotlin's kotlin.jvm.functions.Function2 under the obfuscated name og2, whose method is k.
package unnamed;

public interface og2 extends SuspendFunction2 {
    Object k(Object p1, Object p2);

    @Override
    default Object invoke(Object p1, Object p2) {
        return k(p1, p2);
    }
}
