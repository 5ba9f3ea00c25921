// Stands in for Kotlin's kotlin.jvm.functions.Function1 under the app's renamed name ValueCallback.
package unnamed;

public interface ValueCallback extends Callback {
}
