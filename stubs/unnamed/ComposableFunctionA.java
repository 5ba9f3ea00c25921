// Stands in for Kotlin's kotlin.jvm.functions.Function7 as a composable lambda's block of five parameters, the Composer and the
// changed flags (the app names it ComposableFunctionA).
package unnamed;

import kotlin.jvm.functions.Function7;

public interface ComposableFunctionA extends Function7, SuspendFunction1 {
}
