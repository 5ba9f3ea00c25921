// Stands in for Compose's ComposerImpl under the name bj2 (one composer: see Composer).
package unnamed;

public class bj2 extends Composer {
    public bj2(CompositionCore composition, androidx.compose.runtime.Applier applier) {
        super(composition, applier);
    }
}
