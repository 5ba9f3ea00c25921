// Stands in for Kotlin's kotlin.jvm.internal.Ref.ObjectRef (a variable that a lambda captures and writes) under the app's renamed name ObjectHolder.
package unnamed;

public class ObjectHolder {
    public Object value;

    public ObjectHolder() {
    }

    /** The int is the tag that the compiled code passes; it leaves the value at its default. */
    public ObjectHolder(int tag) {
    }
}
