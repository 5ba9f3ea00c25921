package unnamed;

import kotlin.jvm.functions.Function0;

/** One action offered over an artwork (Overlays.actions): its label and what a click does. */
public final class ArtworkAction {
    public final String label;
    public final Function0 onClick;

    public ArtworkAction(String label, Function0 onClick) {
        label.getClass();
        onClick.getClass();
        this.label = label;
        this.onClick = onClick;
    }
}
