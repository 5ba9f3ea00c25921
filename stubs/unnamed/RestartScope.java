// Stands in for Compose's RecomposeScopeImpl as endRestartGroup returns it (restart block in updateBlock/block).
package unnamed;

public class RestartScope extends qf5 {
    RestartScope(CompositionCore composition, Composer.Group group) {
        super(composition, group);
    }
}
