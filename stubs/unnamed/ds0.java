// Stands in for Kotlin's kotlin.jvm.functions.Function2 under the app's renamed name ds0.
package unnamed;

public interface ds0 extends SuspendFunction2 {
}
