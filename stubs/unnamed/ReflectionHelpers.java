// Stands in for kotlin.jvm.internal.Reflection under the name ReflectionHelpers: a class's KClass (kotlinClass, from Reflection)
// and typeOf, the KType of a class or of a generic class with one type argument.
package unnamed;

import kotlin.reflect.KType;
import kotlin.reflect.KTypeProjection;

public final class ReflectionHelpers extends Reflection {
    private ReflectionHelpers() {
    }

    public static KType typeOf(Class jClass) {
        return kotlin.jvm.internal.Reflection.typeOf(jClass);
    }

    public static KType parameterizedTypeOf(Class jClass, KTypeProjection argument) {
        return kotlin.jvm.internal.Reflection.typeOf(jClass, argument);
    }
}
