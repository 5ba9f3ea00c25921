/*
 * Calls a named method that takes a boolean, on a bound receiver, by reflection. The method is
 * looked up on owner by name each time invoke runs. The other constructor arguments go to the base
 * class.
 */
package unnamed;

import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;

/** A bound one-argument method reference taking a boolean (viewModel::syncTrakt): invoking it calls the named method on the receiver. */
public final class BoolMethodRef extends ti2 implements Callback {
    public final int kind;
    public final Object receiver;
    public final Class owner;
    public final String methodName;

    public BoolMethodRef(int arity, Object receiver, Class owner, String name, String signature, int flags, int adaptedFlags, int kind) {
        super(arity, receiver, owner, name, signature, flags, adaptedFlags);
        this.kind = kind;
        this.receiver = receiver;
        this.owner = owner;
        this.methodName = name;
    }

    @Override
    public Object invoke(Object value) {
        try {
            // getMethod finds only public methods, inherited ones included; a missing method ends
            // in the last catch as IllegalStateException.
            Method method = owner.getMethod(methodName, boolean.class);
            // The value is cast to Boolean and unboxed for the primitive parameter; a non-Boolean
            // value throws ClassCastException, which neither catch handles.
            method.invoke(receiver, (Boolean) value);
        } catch (InvocationTargetException e) {
            // An unchecked exception thrown by the method is rethrown as is; a checked exception
            // or Error is wrapped in IllegalStateException.
            Throwable cause = e.getCause();
            if (cause instanceof RuntimeException) {
                throw (RuntimeException) cause;
            }
            throw new IllegalStateException(cause);
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException(e);
        }
        return kotlin.Unit.INSTANCE;
    }
}
