// Stands in for Kotlin's kotlin.jvm.functions.Function2 under the app's renamed name TwoArgFunction.
package unnamed;

public interface TwoArgFunction extends SuspendFunction2 {
}
