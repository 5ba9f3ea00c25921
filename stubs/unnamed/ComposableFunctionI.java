// Stands in for one of Kotlin's kotlin.jvm.functions.FunctionN that a composable lambda implements (the app names it
// ComposableFunctionI; its invoke is not called here).
package unnamed;

public interface ComposableFunctionI extends SuspendFunction1 {
}
