// Stands in for Kotlin's kotlin.jvm.functions.Function3 under the app's renamed name Fn3.
package unnamed;

public interface Fn3 extends TriFunction {
}
