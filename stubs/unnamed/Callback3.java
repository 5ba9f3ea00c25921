// Stands in for Kotlin's kotlin.jvm.functions.Function3 under the app's renamed name Callback3.
package unnamed;

public interface Callback3 extends TriFunction {
}
