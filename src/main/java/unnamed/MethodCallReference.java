package unnamed;

import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;

/**
 * A bound no-argument method reference (ComposeBlock: activity::finish in MainActivity's startup
 * dialog, presenter::preview; ComposeHelpers3's viewModel::start as rh2): invoking it calls the named method on the receiver. Its callers name
 * it MethodReference, which here is the lifecycle observer-method stand-in.
 */
public final class MethodCallReference extends ti2 implements SimpleCallback, rh2, ClickAction2 {
    public final int kind;
    public final Object receiver;
    public final Class owner;
    public final String methodName;

    public MethodCallReference(int arity, Object receiver, Class owner, String name, String signature, int flags,
            int adaptedFlags, int kind) {
        super(arity, receiver, owner, name, signature, flags, adaptedFlags);
        this.kind = kind;
        this.receiver = receiver;
        this.owner = owner;
        this.methodName = name;
    }

    @Override
    public Object invoke() {
        try {
            Method method = owner.getMethod(methodName);
            method.invoke(receiver);
        } catch (InvocationTargetException e) {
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

    @Override
    public Object b() {
        return invoke();
    }
}
