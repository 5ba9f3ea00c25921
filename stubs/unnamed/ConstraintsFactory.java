// Stands in for Compose's ConstraintsKt under the name ConstraintsFactory (see kw0).
package unnamed;

public class ConstraintsFactory extends kw0 {
}
