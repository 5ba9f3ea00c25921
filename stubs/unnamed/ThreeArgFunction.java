// Stands in for Kotlin's kotlin.jvm.functions.Function3 under the app's renamed name ThreeArgFunction.
package unnamed;

public interface ThreeArgFunction extends TriFunction {
}
