// Stands in for Kotlin's kotlin.jvm.internal.FunctionReferenceImpl under the app's renamed name ah2.
package unnamed;

public class ah2 extends ti2 {
    public ah2(int arity, Class owner, String name, String signature, int flags) {
        super(arity, owner, name, signature, flags);
    }
}
