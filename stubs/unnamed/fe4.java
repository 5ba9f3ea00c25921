// Stands in for Compose's NodeCoordinator under the obfuscated name fe4 (see Invalidator).
package unnamed;

public abstract class fe4 extends Invalidator {
    protected fe4(PlaybackNode layoutNode) {
        super(layoutNode);
    }
}
