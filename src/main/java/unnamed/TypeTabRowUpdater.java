/*
 * The row's recompose callback. When TypeTabRow's scope is invalidated, it calls TypeTabRow again
 * with the selected tab, available tabs, focus flag, modifier and content captured at the last
 * composition.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

/**
 * Restart block of UiUtils.TypeTabRow: reruns it with the captured arguments.
 */
public final class TypeTabRowUpdater implements Function2 {
    public final TypeTab selected;
    public final java.util.LinkedHashSet available;
    public final boolean focused;
    public final Modifier2 modifier;
    public final ComposableLambdaImpl content;
    public final int changed;
    public final int kind;

    public TypeTabRowUpdater(TypeTab selected, java.util.LinkedHashSet available, boolean focused, Modifier2 modifier, ComposableLambdaImpl content, int changed, int kind) {
        this.selected = selected;
        this.available = available;
        this.focused = focused;
        this.modifier = modifier;
        this.content = content;
        this.changed = changed;
        this.kind = kind;
    }

    @Override
    public Object invoke(Object composer, Object ignored) {
        // changed | 1 sets the force bit, so the rerun is not skipped as unchanged.
        // updateChangedFlags turns the captured flags into those a fresh call would pass.
        UiUtils.TypeTabRow(selected, available, focused, modifier, content, (Composer) composer, CommonUtilsKt.updateChangedFlags(changed | 1));
        return Unit.INSTANCE;
    }
}
