// Stands in for Compose's IntState under the name IntState, as the first commit's IntStateHolder implements it (it declares nothing).
package unnamed;

public interface IntState {
}
