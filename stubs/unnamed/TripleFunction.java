// Stands in for Kotlin's kotlin.jvm.functions.Function3 under the app's renamed name TripleFunction.
package unnamed;

public interface TripleFunction extends TriFunction {
}
