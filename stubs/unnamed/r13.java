// Stands in for Compose's InnerNodeCoordinator under the obfuscated name r13: m0 its tail node (x: attached), N(local) a
// position of it in the root.
package unnamed;

public abstract class r13 extends Coordinator {
    public final Tail m0 = new Tail();

    protected r13(PlaybackNode layoutNode) {
        super(layoutNode);
    }

    public final long N(long local) {
        return localToRoot(local);
    }

    /** The coordinator's tail node; attached while its layout node is. */
    public static final class Tail {
        public boolean x;
    }
}
