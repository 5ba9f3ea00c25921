/*
 * Holds every argument of one UiComponents.showDetailText call so the composer can run that call
 * again. invoke replays the arguments in the order they were captured.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

/**
 * Restart block of UiComponents.showDetailText: reruns it with the captured arguments.
 */
public final class DetailTextRestart implements Function2 {
    public final String label;
    public final String value;
    public final Callback onValueChange;
    public final Modifier2 modifier;
    public final boolean readOnly;
    public final boolean isError;
    public final boolean singleLine;
    public final boolean enabled;
    public final TextStyle textStyle;
    public final String placeholder;
    /**
     * Before the rerun, invoke sets the lowest bit of these flags and passes the result through
     * updateChangedFlags.
     */
    public final int flags;
    /**
     * Handed to the rerun unchanged, unlike flags.
     */
    public final int defaultFlags;

    public DetailTextRestart(String label, String value, Callback onValueChange, Modifier2 modifier, boolean readOnly, boolean isError, boolean singleLine, boolean enabled, TextStyle textStyle, String placeholder, int flags, int defaultFlags) {
        this.label = label;
        this.value = value;
        this.onValueChange = onValueChange;
        this.modifier = modifier;
        this.readOnly = readOnly;
        this.isError = isError;
        this.singleLine = singleLine;
        this.enabled = enabled;
        this.textStyle = textStyle;
        this.placeholder = placeholder;
        this.flags = flags;
        this.defaultFlags = defaultFlags;
    }

    @Override
    public Object invoke(Object composer, Object ignored) {
        UiComponents.showDetailText(label, value, onValueChange, modifier, readOnly, isError, singleLine, enabled, textStyle, placeholder, (Composer) composer, CommonUtilsKt.updateChangedFlags(flags | 1), defaultFlags);
        return Unit.INSTANCE;
    }
}
