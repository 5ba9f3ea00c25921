// Stands in for one of Kotlin's kotlin.jvm.functions.FunctionN that a composable lambda implements (the app names it
// ComposableFunctionK; its invoke is not called here).
package unnamed;

public interface ComposableFunctionK extends SuspendFunction1 {
}
