// Stands in for Kotlin's kotlin.jvm.functions.Function2 under the obfuscated name hi2, whose method is l.
package unnamed;

public interface hi2 extends SuspendFunction2 {
    @Override
    Object l(Object p1, Object p2);

    @Override
    default Object invoke(Object p1, Object p2) {
        return l(p1, p2);
    }
}
