// Stands in for one of Kotlin's kotlin.jvm.functions.FunctionN that a composable lambda implements (the app names it
// ComposableFunctionD; its invoke is not called here); through it ComposableLambdaImpl is a ComposableLambdaValue.
package unnamed;

public interface ComposableFunctionD extends SuspendFunction1, ComposableLambdaValue {
}
