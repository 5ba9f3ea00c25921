// Stands in for Kotlin's kotlin.jvm.functions.Function1 under the obfuscated name th2, whose method is a.
package unnamed;

public interface th2 extends Callback {
    @Override
    Object a(Object p1);

    @Override
    default Object invoke(Object p1) {
        return a(p1);
    }
}
