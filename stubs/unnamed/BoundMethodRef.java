// Stands in for Kotlin's kotlin.jvm.internal.FunctionReferenceImpl (a bound reference, receiver::name) under the app's renamed name
// BoundMethodRef: invoking it calls the receiver's method of that name with the arguments given.
package unnamed;

import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;

public class BoundMethodRef extends ti2 implements FunctionRef, Action, Callback {
    /** The merged reference class's number for this reference (kotlinc's switch key); the name decides the call. */
    public final int variant;

    public BoundMethodRef(int arity, Object receiver, Class owner, String name, String signature, int flags, int adaptedFlags, int variant) {
        super(arity, receiver, owner, name, signature, flags, adaptedFlags);
        this.variant = variant;
    }

    private Object callNamed(Object... args) {
        Object receiver = getBoundReceiver();
        for (Method method : receiver.getClass().getMethods()) {
            if (method.getName().equals(getName()) && method.getParameterCount() == args.length) {
                try {
                    Object result = method.invoke(receiver, args);
                    return method.getReturnType() == void.class ? kotlin.Unit.INSTANCE : result;
                } catch (InvocationTargetException e) {
                    Throwable cause = e.getCause();
                    if (cause instanceof RuntimeException) {
                        throw (RuntimeException) cause;
                    }
                    throw new IllegalStateException(cause);
                } catch (IllegalAccessException e) {
                    throw new IllegalStateException(e);
                }
            }
        }
        throw new IllegalStateException("no method " + getName() + " with " + args.length + " arguments in " + receiver.getClass().getName());
    }

    @Override
    public Object invoke() {
        return callNamed();
    }

    @Override
    public Object invoke(Object p1) {
        return callNamed(p1);
    }
}
