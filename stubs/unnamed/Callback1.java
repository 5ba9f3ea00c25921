// Stands in for Kotlin's kotlin.jvm.functions.Function1 under the app's renamed name Callback1.
package unnamed;

public interface Callback1 extends Callback {
}
