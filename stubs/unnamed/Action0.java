// Stands in for Kotlin's kotlin.jvm.functions.Function0 under the app's renamed name Action0.
package unnamed;

public interface Action0 extends Supplier2 {
}
