// Stands in for Compose's Composer under the name ComposerState (one composer: see Composer; ComposerHandle, the core's instance, is one).
package unnamed;

public class ComposerState extends UiComposer {
    public ComposerState(CompositionCore composition, androidx.compose.runtime.Applier applier) {
        super(composition, applier);
    }
}
