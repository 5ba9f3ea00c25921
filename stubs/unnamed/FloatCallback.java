// Stands in for Kotlin's kotlin.jvm.functions.Function1 (called with a Float through accept) under the app's renamed name FloatCallback.
package unnamed;

public interface FloatCallback extends Callback {
}
