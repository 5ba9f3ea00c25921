// Stands in for the holder of kotlin.jvm.internal.Reflection's factory (the served ReflectionFactory).
package unnamed;

public final class ReflectionHolder {
    public static final kotlin.jvm.internal.ReflectionFactory factory = new kotlin.jvm.internal.ReflectionFactory();

    private ReflectionHolder() {
    }
}
