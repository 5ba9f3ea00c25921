// Stands in for kotlinx-coroutines-android's AndroidExceptionPreHandler under the obfuscated name yd: the platform handler b11 lists.
package unnamed;

import android.os.Build;
import java.lang.reflect.Method;
import java.lang.reflect.Modifier;

public final class yd implements a11 {
    private volatile Object preHandler = this;

    /** Thread.getUncaughtExceptionPreHandler(), found once; null where the platform has none. */
    private Method preHandler() {
        Object current = this.preHandler;
        if (current != this) {
            return (Method) current;
        }
        Method method = null;
        try {
            Method found = Thread.class.getDeclaredMethod("getUncaughtExceptionPreHandler");
            if (Modifier.isPublic(found.getModifiers()) && Modifier.isStatic(found.getModifiers())) {
                method = found;
            }
        } catch (Throwable ignored) {
        }
        this.preHandler = method;
        return method;
    }

    /** On API 26 and 27 the platform's pre-handler sees the exception first (the others log it themselves). */
    @Override
    public void r(x01 context, Throwable exception) {
        int sdk = Build.VERSION.SDK_INT;
        if (26 <= sdk && sdk < 28) {
            Method method = preHandler();
            Object handler = null;
            try {
                handler = method != null ? method.invoke(null) : null;
            } catch (Throwable ignored) {
            }
            if (handler instanceof Thread.UncaughtExceptionHandler) {
                ((Thread.UncaughtExceptionHandler) handler).uncaughtException(Thread.currentThread(), exception);
            }
        }
    }
}
