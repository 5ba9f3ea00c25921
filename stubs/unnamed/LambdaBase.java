// Stands in for Kotlin's kotlin.jvm.internal.FunctionReferenceImpl under the app's renamed name LambdaBase.
package unnamed;

public class LambdaBase extends ti2 {
    public LambdaBase(int arity, Class owner, String name, String signature, int flags) {
        super(arity, owner, name, signature, flags);
    }

    public LambdaBase(int arity, Object receiver, Class owner, String name, String signature, int flags, int adaptedFlags) {
        super(arity, receiver, owner, name, signature, flags, adaptedFlags);
    }
}
