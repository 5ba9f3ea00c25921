// Stands in for Kotlin's kotlin.jvm.internal.FunctionReferenceImpl under the app's renamed name BoundFunctionRef.
package unnamed;

public class BoundFunctionRef extends ti2 {
    public BoundFunctionRef(int arity, Class owner, String name, String signature, int flags) {
        super(arity, owner, name, signature, flags);
    }
}
