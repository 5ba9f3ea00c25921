/*
 * Keeps a panel note's text and changed mask so that invoke can call panelNote again with the
 * composer it receives.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

/** The restart block of a player panel's note line (PlayerPanelsKt.panelNote; kind 8). */
public final class NoteRecompose implements Function2 {
    public final String text;
    public final int changed;
    public final int kind;

    public NoteRecompose(String text, int changed, int kind) {
        this.text = text;
        this.changed = changed;
        this.kind = kind;
    }

    @Override
    public Object invoke(Object composer, Object ignored) {
        // Setting the lowest bit forces the rerun to compose; kind is not read here.
        PlayerPanelsKt.panelNote(this.text, (ComposerImpl) composer, CommonUtilsKt.updateChangedFlags(this.changed | 1));
        return Unit.INSTANCE;
    }
}
