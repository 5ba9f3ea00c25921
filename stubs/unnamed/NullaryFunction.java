// Stands in for Kotlin's kotlin.jvm.functions.Function0 under the app's renamed name NullaryFunction.
package unnamed;

public interface NullaryFunction extends Supplier2 {
}
