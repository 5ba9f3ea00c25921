package unnamed;

import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;

/**
 * A bound one-argument method reference (PlayerPanelsKt: controller::showOsd,
 * importer::selectAddress; DoviTsExtractor: enhancementLayers::get): invoking it with a value calls the named method
 * of the receiver with it and gives its result. MethodCallReference is its no-argument form.
 */
public final class MethodReference1 extends ti2 implements SuspendFunction, th2 {
    public final int kind;
    public final Object receiver;
    public final Class owner;
    public final String methodName;

    public MethodReference1(int arity, Object receiver, Class owner, String name, String signature, int flags,
            int adaptedFlags, int kind) {
        super(arity, receiver, owner, name, signature, flags, adaptedFlags);
        this.kind = kind;
        this.receiver = receiver;
        this.owner = owner;
        this.methodName = name;
    }

    /** The reference as Function1 under its obfuscated name (th2.a), as the player's slider takes it. */
    @Override
    public Object a(Object p1) {
        return invoke(p1);
    }

    public Object invoke(Object value) {
        try {
            for (Method method : owner.getMethods()) {
                if (method.getName().equals(methodName) && method.getParameterCount() == 1) {
                    Object result = method.invoke(receiver, value);
                    // A Unit method gives Unit; a lookup (map::get, reader::enhancementLayerReader) gives its result.
                    return method.getReturnType() == void.class ? kotlin.Unit.INSTANCE : result;
                }
            }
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
