// Stands in for Kotlin's kotlin.jvm.functions.Function1 under the app's renamed name UnaryFunction.
package unnamed;

public interface UnaryFunction extends Callback {
}
