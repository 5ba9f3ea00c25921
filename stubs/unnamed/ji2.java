// Stands in for Kotlin's kotlin.jvm.functions.Function4 under the obfuscated name ji2, whose method is i.
package unnamed;

public interface ji2 extends ComposableItem {
    Object i(Object p1, Object p2, Object p3, Object p4);

    @Override
    default Object invoke(Object p1, Object p2, Object p3, Object p4) {
        return i(p1, p2, p3, p4);
    }
}
