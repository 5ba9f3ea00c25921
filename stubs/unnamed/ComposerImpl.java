// Stands in for Compose's ComposerImpl: the composer the compact runtime core creates (one composer: see Composer).
package unnamed;

public final class ComposerImpl extends ComposerHandle {
    public ComposerImpl(CompositionCore composition, androidx.compose.runtime.Applier applier) {
        super(composition, applier);
    }
}
