// Stands in for Compose's ScopeUpdateScope: the one restart scope object of the compact runtime core.
package unnamed;

public final class ScopeUpdate extends RestartScope {
    ScopeUpdate(CompositionCore composition, Composer.Group group) {
        super(composition, group);
    }
}
