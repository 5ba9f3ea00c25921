// Stands in for Kotlin's kotlin.jvm.functions.Function2 under the app's renamed name BinaryCallback.
package unnamed;

public interface BinaryCallback extends SuspendFunction2 {
}
