// Stands in for Compose's ConstraintsKt under the name ConstraintsUtils (see kw0).
package unnamed;

public class ConstraintsUtils extends kw0 {
}
