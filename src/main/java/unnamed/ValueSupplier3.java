/*
 * A single-method supplier: provide returns a SupplierResult and takes no input.
 */
package unnamed;

public interface ValueSupplier3 {
    SupplierResult provide();
}
