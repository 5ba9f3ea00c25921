// Stands in for Kotlin's kotlin.jvm.functions.Function0 under the app's renamed name NoArgCallback.
package unnamed;

public interface NoArgCallback extends Supplier2 {
}
