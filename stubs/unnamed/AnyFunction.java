// Stands in for Kotlin's kotlin.Function (a function of any arity) under the app's renamed name AnyFunction.
package unnamed;

public interface AnyFunction extends SuspendFunction1 {
}
