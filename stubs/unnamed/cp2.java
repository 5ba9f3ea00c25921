// Stands in for Kotlin's kotlin.Function (a function of any arity) under the app's renamed name cp2.
package unnamed;

public interface cp2 extends SuspendFunction1 {
}
