// Stands in for Kotlin's kotlin.jvm.functions.Function0 under the app's renamed name Invokable.
package unnamed;

public interface Invokable extends Supplier2 {
}
