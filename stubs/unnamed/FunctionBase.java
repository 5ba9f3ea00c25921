// Stands in for Kotlin's kotlin.jvm.internal.Lambda under the app's renamed name FunctionBase.
package unnamed;

public abstract class FunctionBase extends ConstantBase {
    public FunctionBase(int arity) {
        super(arity);
    }
}
