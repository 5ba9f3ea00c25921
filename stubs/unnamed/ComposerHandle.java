// Stands in for Compose's ComposerImpl under the name ComposerHandle (one composer: see Composer; the core's ComposerImpl is one).
package unnamed;

public class ComposerHandle extends ComposerState {
    public ComposerHandle(CompositionCore composition, androidx.compose.runtime.Applier applier) {
        super(composition, applier);
    }
}
