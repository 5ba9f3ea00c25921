// Stands in for Kotlin's kotlin.jvm.internal.FunctionReferenceImpl under the obfuscated name ti2 (the base of the app's
// function references; the app's LambdaBase is this class too), with the constructor forms its subclasses call.
package unnamed;

import kotlin.jvm.internal.FunctionReferenceImpl;

public class ti2 extends FunctionReferenceImpl {
    public ti2(int arity, Class owner, String name, String signature, int flags) {
        super(arity, owner, name, signature, flags);
    }

    public ti2(int arity, Object receiver, Class owner, String name, String signature, int flags) {
        super(arity, receiver, owner, name, signature, flags);
    }

    /** The adapted-reference form: adaptedFlags only tells how the reference was adapted. */
    public ti2(int arity, Object receiver, Class owner, String name, String signature, int flags, int adaptedFlags) {
        super(arity, receiver, owner, name, signature, flags);
    }
}
