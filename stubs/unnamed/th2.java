// Stands in for Kotlin's kotlin.jvm.functions.Function1 under the obfuscated name th2, whose method is a.
package unnamed;

// It is also the app's ValueCallback (the same Function1), so a th2 reference passes where a ValueCallback is cast.
public interface th2 extends ValueCallback {
    @Override
    Object a(Object p1);

    @Override
    default Object invoke(Object p1) {
        return a(p1);
    }
}
