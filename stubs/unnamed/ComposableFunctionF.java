// Stands in for one of Kotlin's kotlin.jvm.functions.FunctionN that a composable lambda implements (the app names it
// ComposableFunctionF; its invoke is not called here).
package unnamed;

public interface ComposableFunctionF extends SuspendFunction1 {
}
