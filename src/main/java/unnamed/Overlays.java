package unnamed;

import java.util.List;

/** What is drawn over an artwork image (ContentLambda kind 3). */
public final class Overlays {
    private Overlays() {
    }

    /**
     * The artwork's actions (ArtworkAction) on top of its image in box: one button each, focus-tagged
     * "artwork-action:" and its label; a click runs the action, then onDismiss. enabled false shows them
     * disabled (without focus or click).
     */
    public static void actions(r20 box, List actions, rh2 onDismiss, boolean enabled, Composer composer, int changed, int defaults) {
        box.getClass();
        for (Object element : actions) {
            ArtworkAction action = (ArtworkAction) element;
            composer.startReplaceGroup(action.label.hashCode());
            ActionButton.show(action.label, () -> {
                        action.onClick.invoke();
                        return onDismiss.invoke();
                    },
                    FocusTags.tag(q34.b, "artwork-action:".concat(action.label), null, composer, 6, 2), enabled, false, null, null,
                    composer, 0, 0);
            composer.endReplaceGroup();
        }
    }
}
