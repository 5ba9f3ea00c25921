// Stands in for Compose's Constraints under the name Constraints: the box the layout code makes (see ConstraintsHolder).
package unnamed;

public final class Constraints extends jw0 {
    public Constraints(long constraints) {
        super(constraints);
    }
}
