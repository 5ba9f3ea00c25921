// Stands in for Kotlin's kotlin.jvm.internal.Ref.ObjectRef (a variable that a lambda captures and writes) under the
// app's renamed name ObjectRef.
package unnamed;

public class ObjectRef {
    public Object element;

    public ObjectRef() {
    }

    /** The int is the tag that the compiled code passes; it leaves the element null. */
    public ObjectRef(int tag) {
    }
}
