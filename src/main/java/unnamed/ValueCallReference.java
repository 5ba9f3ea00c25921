/*
 * Calls a method by name through reflection on the receiver, passing one argument. It also hands
 * every constructor argument to ti2.
 */
package unnamed;

import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;

/**
 * A bound one-argument method reference (SettingsPanelContent: viewModel::setCarouselEnabled, the home carousel toggle's
 * change): invoking it calls the named one-parameter method on the receiver with the value.
 */
public final class ValueCallReference extends ti2 implements ValueCallback {
    public final int kind;
    public final Object receiver;
    public final Class owner;
    public final String methodName;

    public ValueCallReference(int arity, Object receiver, Class owner, String name, String signature, int flags,
            int adaptedFlags, int kind) {
        super(arity, receiver, owner, name, signature, flags, adaptedFlags);
        this.kind = kind;
        this.receiver = receiver;
        this.owner = owner;
        this.methodName = name;
    }

    @Override
    public Object invoke(Object value) {
        try {
            // getMethods lists public methods, inherited ones included. The first method with the
            // name and one parameter is called. Overloads with the same name and one parameter are
            // not told apart, and the signature string plays no part in the search.
            for (Method method : owner.getMethods()) {
                if (method.getName().equals(methodName) && method.getParameterCount() == 1) {
                    method.invoke(receiver, value);
                    return kotlin.Unit.INSTANCE;
                }
            }
            // If nothing matches, this exception is turned into an IllegalStateException by the
            // ReflectiveOperationException catch below.
            throw new NoSuchMethodException(owner.getName() + "." + methodName);
        } catch (InvocationTargetException e) {
            Throwable cause = e.getCause();
            if (cause instanceof RuntimeException) {
                throw (RuntimeException) cause;
            }
            throw new IllegalStateException(cause);
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException(e);
        }
    }
}
