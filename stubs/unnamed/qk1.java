// Stands in for Kotlin's kotlin.jvm.functions.Function1 under the app's renamed name qk1.
package unnamed;

public interface qk1 extends Callback {
}
