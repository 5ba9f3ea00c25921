// Stands in for one of Kotlin's kotlin.jvm.functions.FunctionN that a composable lambda implements (the app names it
// ComposableFunctionL; its invoke is not called here).
package unnamed;

public interface ComposableFunctionL extends SuspendFunction1 {
}
