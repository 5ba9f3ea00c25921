// Stands in for Kotlin's kotlin.jvm.functions.Function3 under the app's renamed name TernaryFunction.
package unnamed;

public interface TernaryFunction extends TriFunction {
}
