// Stands in for Kotlin's kotlin.jvm.internal.FunctionReferenceImpl under the app's renamed name FunctionReferenceBase.
package unnamed;

public class FunctionReferenceBase extends ti2 {
    public FunctionReferenceBase(int arity, Class owner, String name, String signature, int flags) {
        super(arity, owner, name, signature, flags);
    }
}
