// Stands in for Kotlin's kotlin.jvm.functions.Function3 under the obfuscated name ii2, whose method is e.
package unnamed;

public interface ii2 extends TriFunction {
    @Override
    Object e(Object p1, Object p2, Object p3);

    @Override
    default Object invoke(Object p1, Object p2, Object p3) {
        return e(p1, p2, p3);
    }
}
