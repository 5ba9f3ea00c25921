// Stands in for Kotlin's kotlin.jvm.functions.Function1 under the app's renamed name pi2.
package unnamed;

public interface pi2 extends Callback {
}
