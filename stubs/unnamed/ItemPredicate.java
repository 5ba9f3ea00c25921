// Stands in for Kotlin's kotlin.jvm.functions.Function1 under the app's renamed name ItemPredicate (a one-argument callback, as a Callback).
package unnamed;

public interface ItemPredicate extends Callback {
}
