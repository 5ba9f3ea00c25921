// Stands in for Kotlin's kotlin.jvm.functions.Function1 under the app's renamed name Lambda1.
package unnamed;

public interface Lambda1 extends Callback {
}
