// Stands in for one of Kotlin's kotlin.jvm.functions.FunctionN that a composable lambda implements (the app names it
// ComposableFunctionC; its invoke is not called here); through it ComposableLambdaImpl is a bs0 and a ComposableContent, the ComposableLambda.
package unnamed;

public interface ComposableFunctionC extends SuspendFunction1, ComposableContent {
}
