// Stands in for Kotlin's kotlin.jvm.functions.Function2 under the app's renamed name SuspendBiFunction.
package unnamed;

public interface SuspendBiFunction extends SuspendFunction2 {
}
