// Stands in for Kotlin's kotlin.jvm.functions.Function2 under the app's renamed name BiCallback.
package unnamed;

public interface BiCallback extends SuspendFunction2 {
}
