// Stands in for Kotlin's kotlin.jvm.functions.Function2 under the app's renamed name PairFunction.
package unnamed;

public interface PairFunction extends SuspendFunction2 {
}
