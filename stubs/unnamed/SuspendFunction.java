// Stands in for Kotlin's kotlin.jvm.functions.Function1 under the app's renamed name SuspendFunction.
package unnamed;

public interface SuspendFunction extends Callback {
}
