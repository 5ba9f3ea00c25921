// Stands in for Kotlin's kotlin.jvm.internal.FunctionReferenceImpl under the app's renamed name FunctionReferenceImpl2.
package unnamed;

public class FunctionReferenceImpl2 extends ti2 {
    public FunctionReferenceImpl2(int arity, Class owner, String name, String signature, int flags) {
        super(arity, owner, name, signature, flags);
    }
}
