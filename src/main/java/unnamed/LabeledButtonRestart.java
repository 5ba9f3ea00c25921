/*
 * Holds every argument of one showLabeledButton call, so the composer can replay that call when
 * the scope recomposes. invoke passes the arguments back unchanged, with the composer it is
 * handed.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

/**
 * Restart block of UiComponents.showLabeledButton: reruns it with the captured arguments.
 */
public final class LabeledButtonRestart implements Function2 {
    public final String text;
    public final Supplier2 onClick;
    public final Modifier2 modifier;
    public final boolean enabled;
    public final String secondaryText;
    public final Float fraction;
    public final IconPainter icon;
    public final int flags;

    public LabeledButtonRestart(String text, Supplier2 onClick, Modifier2 modifier, boolean enabled, String secondaryText, Float fraction, IconPainter icon, int flags) {
        this.text = text;
        this.onClick = onClick;
        this.modifier = modifier;
        this.enabled = enabled;
        this.secondaryText = secondaryText;
        this.fraction = fraction;
        this.icon = icon;
        this.flags = flags;
    }

    @Override
    public Object invoke(Object composer, Object ignored) {
        // Bit 1 is forced on in the flags before they go through updateChangedFlags. The second
        // argument to invoke is ignored.
        UiComponents.showLabeledButton(text, onClick, modifier, enabled, secondaryText, fraction, icon, (Composer) composer, CommonUtilsKt.updateChangedFlags(flags | 1));
        return Unit.INSTANCE;
    }
}
