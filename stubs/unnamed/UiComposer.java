// Stands in for Compose's ComposerImpl under the name UiComposer (one composer: see Composer).
package unnamed;

public class UiComposer extends bj2 {
    public UiComposer(CompositionCore composition, androidx.compose.runtime.Applier applier) {
        super(composition, applier);
    }
}
