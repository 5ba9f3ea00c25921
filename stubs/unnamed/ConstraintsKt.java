// Stands in for Compose's ConstraintsKt under the name ConstraintsKt (see kw0).
package unnamed;

public class ConstraintsKt extends kw0 {
}
