package unnamed;

import java.lang.reflect.InvocationTargetException;

/**
 * A bound reference to an argument-free method (ComposeHelpers3.LogDownloadSection's
 * viewModel::start, kind 20): invoking it calls the named method on the bound receiver.
 */
public final class ReflectiveFunction extends ti2 implements rh2 {
    public final int kind;

    public ReflectiveFunction(int arity, Object receiver, Class owner, String name, String signature, int flags, int adaptedFlags, int kind) {
        super(arity, receiver, owner, name, signature, flags, adaptedFlags);
        this.kind = kind;
    }

    @Override
    public Object b() {
        Object target = getBoundReceiver();
        try {
            target.getClass().getMethod(getName()).invoke(target);
        } catch (InvocationTargetException e) {
            Throwable cause = e.getCause();
            if (cause instanceof RuntimeException) {
                throw (RuntimeException) cause;
            }
            throw new IllegalStateException(cause);
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException("No method " + getName() + " on " + target.getClass().getName(), e);
        }
        return kotlin.Unit.INSTANCE;
    }
}
