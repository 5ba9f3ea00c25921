// Stands in for kotlin.jvm.internal.Reflection under the program's names; the KClass comes from the stdlib.
package unnamed;

public abstract class Reflection extends ClassReference {
    Reflection() {
        super(Object.class);
    }

    public static kotlin.reflect.KClass getOrCreateKotlinClass(Class jClass) {
        return kotlin.jvm.internal.Reflection.getOrCreateKotlinClass(jClass);
    }

    public static kotlin.reflect.KClass kotlinClass(Class jClass) {
        return getOrCreateKotlinClass(jClass);
    }
}
