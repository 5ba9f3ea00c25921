// Stands in for Kotlin's kotlin.jvm.functions.Function3 under the app's renamed name SuspendFunction3.
package unnamed;

public interface SuspendFunction3 extends TriFunction {
}
