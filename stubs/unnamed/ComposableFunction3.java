// Stands in for Kotlin's kotlin.jvm.functions.Function3 as a composable lambda's block (the app names it ComposableFunction3).
package unnamed;

public interface ComposableFunction3 extends TriFunction {
}
