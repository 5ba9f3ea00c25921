// Stands in for Kotlin's kotlin.jvm.functions.Function3 under the app's renamed name TriCallback.
package unnamed;

public interface TriCallback extends TriFunction {
}
