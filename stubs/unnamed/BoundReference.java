// Stands in for Kotlin's kotlin.jvm.internal.FunctionReferenceImpl (a bound reference) under the app's renamed name,
// whose constructor takes the flags before the owner.
package unnamed;

public class BoundReference extends ti2 {
    public BoundReference(int arity, int flags, Class owner, Object receiver, String name, String signature) {
        super(arity, receiver, owner, name, signature, flags);
    }
}
