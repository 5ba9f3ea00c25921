// Stands in for Kotlin's kotlin.jvm.internal.FunctionReferenceImpl under the app's renamed name FunctionRefBase.
package unnamed;

public class FunctionRefBase extends ti2 {
    public FunctionRefBase(int arity, Class owner, String name, String signature, int flags) {
        super(arity, owner, name, signature, flags);
    }
}
