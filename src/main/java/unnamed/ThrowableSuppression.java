/*
 * Uses reflection once, at class load, to find Throwable's addSuppressed and getSuppressed
 * methods. Either field is left null when no matching method is found, so check a field for null
 * before invoking it.
 */
package unnamed;

import java.lang.reflect.Method;

public abstract class ThrowableSuppression {
    public static final Method addSuppressedMethod;
    public static final Method getSuppressedMethod;

    static {
        Method addSuppressed;
        Method getSuppressed = null;
        Method[] methods = Throwable.class.getMethods();
        methods.getClass();
        int length = methods.length;
        int index = 0;
        while (true) {
            if (index >= length) {
                // If the scan reaches the end without a match, addSuppressed stays null.
                addSuppressed = null;
                break;
            }
            addSuppressed = methods[index];
            if (StringUtils3.nullSafeEquals(addSuppressed.getName(), "addSuppressed")) {
                Class[] parameterTypes = addSuppressed.getParameterTypes();
                parameterTypes.getClass();
                // Only an addSuppressed that takes exactly one Throwable parameter qualifies.
                // Overloads with other parameter counts or types are passed over.
                Class parameterType = parameterTypes.length == 1 ? parameterTypes[0] : null;
                if (StringUtils3.nullSafeEquals(parameterType, Throwable.class)) break;
            }
            index++;
        }
        addSuppressedMethod = addSuppressed;
        // getSuppressed is matched by name alone, and the first match in getMethods order wins.
        for (Method method : methods) {
            if (StringUtils3.nullSafeEquals(method.getName(), "getSuppressed")) {
                getSuppressed = method;
                break;
            }
        }
        getSuppressedMethod = getSuppressed;
    }
}
