// Stands in for Compose's ConstraintsKt under the name ConstraintFactory (see kw0).
package unnamed;

public class ConstraintFactory extends kw0 {
}
