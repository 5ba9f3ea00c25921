// Stands in for Kotlin's kotlin.jvm.internal.FunctionReferenceImpl under the app's renamed name MemberReferenceFunction.
package unnamed;

public class MemberReferenceFunction extends ti2 {
    public MemberReferenceFunction(int arity, Class owner, String name, String signature, int flags) {
        super(arity, owner, name, signature, flags);
    }
}
