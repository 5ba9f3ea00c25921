// Stands in for Kotlin's kotlin.jvm.functions.Function3 under the app's renamed name TernaryCallback.
package unnamed;

public interface TernaryCallback extends TriFunction {
}
