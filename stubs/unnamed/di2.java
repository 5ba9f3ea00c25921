// Stands in for Kotlin's kotlin.Function (a function of any arity) under the app's renamed name di2.
package unnamed;

public interface di2 extends SuspendFunction1 {
}
