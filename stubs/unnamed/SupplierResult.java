// Stands in for the result type of the app's ValueSupplier3 (a Kotlin interface that names it and nothing else reads).
package unnamed;

public interface SupplierResult {
}
