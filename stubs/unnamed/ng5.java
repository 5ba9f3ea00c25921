// Stands in for kotlin.jvm.internal.Reflection under the obfuscated name ng5 (a: getOrCreateKotlinClass).
package unnamed;

public final class ng5 {
    private ng5() {
    }

    public static ClassReference a(Class jClass) {
        return ClassReference.of(jClass);
    }

    public static ClassReference classOf(Class jClass) {
        return ClassReference.of(jClass);
    }
}
