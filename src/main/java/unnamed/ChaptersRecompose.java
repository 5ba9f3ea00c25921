/*
 * Reruns PlayerPanelsKt.chaptersSection with the controller and close callback captured when the
 * block was made, on whatever composer the block is invoked with; the second argument is never
 * read.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

/**
 * The restart block of the player's chapters section (PlayerPanelsKt.chaptersSection; kind 0 its early return, 1 its end).
 */
public final class ChaptersRecompose implements Function2 {
    public final PlaybackController controller;
    public final Function0 onClose;
    public final int changed;
    public final int kind;

    public ChaptersRecompose(PlaybackController controller, Function0 onClose, int changed, int kind) {
        this.controller = controller;
        this.onClose = onClose;
        this.changed = changed;
        this.kind = kind;
    }

    @Override
    public Object invoke(Object composerArg, Object ignored) {
        ComposerImpl composer = (ComposerImpl) composerArg;
        // Bit 1 is set on the captured changed flags before they are passed on, and since changed
        // is fixed at construction, every rerun gets the same flags.
        int flags = CommonUtilsKt.updateChangedFlags(this.changed | 1);
        PlayerPanelsKt.chaptersSection(this.controller, this.onClose, composer, flags);
        return Unit.INSTANCE;
    }
}
