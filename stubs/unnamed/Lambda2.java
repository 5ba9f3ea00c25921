// Stands in for Kotlin's kotlin.jvm.functions.Function2 under the app's renamed name Lambda2.
package unnamed;

public interface Lambda2 extends SuspendFunction2 {
}
