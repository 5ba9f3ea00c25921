// Stands in for Kotlin's kotlin.jvm.functions.Function2 under the app's renamed name BinaryFunction.
package unnamed;

public interface BinaryFunction extends SuspendFunction2 {
}
