// Stands in for Kotlin's kotlin.jvm.functions.Function0 under the app's renamed name SimpleCallback.
package unnamed;

public interface SimpleCallback extends Supplier2 {
}
