// Stands in for Kotlin's kotlin.jvm.functions.Function2 under the app's renamed name TwoArgLambda.
package unnamed;

public interface TwoArgLambda extends SuspendFunction2 {
}
