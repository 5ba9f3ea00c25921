// Stands in for Kotlin's kotlin.Function (a function of any arity) under the app's renamed name SuspendFunction1.
package unnamed;

import kotlin.Function;

public interface SuspendFunction1 extends Function {
}
