// Stands in for Compose's RecomposeScopeImpl under the name qf5 (restart block in field d).
package unnamed;

public class qf5 extends Recomposer {
    qf5(CompositionCore composition, Composer.Group group) {
        super(composition, group);
    }
}
