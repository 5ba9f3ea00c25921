// Stands in for Kotlin's kotlin.jvm.internal.Lambda under the app's renamed name ConstantBase (the base of its lambdas).
package unnamed;

import kotlin.jvm.internal.Lambda;

public abstract class ConstantBase extends Lambda {
    public ConstantBase(int arity) {
        super(arity);
    }
}
