// Stands in for Kotlin's kotlin.jvm.functions.Function5 under the obfuscated name ki2, whose method is m.
package unnamed;

public interface ki2 extends FiveArgFunction {
    Object m(Object p1, Object p2, Object p3, Object p4, Object p5);

    @Override
    default Object invoke2(Object p1, Object p2, Object p3, Object p4, Object p5) {
        return m(p1, p2, p3, p4, p5);
    }
}
