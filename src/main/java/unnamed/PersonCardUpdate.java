/*
 * Holds every argument of one MediaUiUtils.renderPersonCard call so the card can be drawn again
 * later with the same inputs. Each invoke repeats that call with the stored values and the
 * composer it is given.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

/**
 * The restart block of MediaUiUtils.renderPersonCard, with the long click it resolved.
 */
public final class PersonCardUpdate implements Function2 {
    public final PersonItem person;
    public final Supplier2 onClick;
    public final UiModifier modifier;
    public final boolean showSubtitle;
    public final boolean wide;
    public final Supplier2 onLongClick;
    public final Supplier2 onFocused;
    public final java.util.List items;
    public final int changed;
    public final int defaults;

    public PersonCardUpdate(PersonItem person, Supplier2 onClick, UiModifier modifier, boolean showSubtitle, boolean wide, Supplier2 onLongClick, Supplier2 onFocused, java.util.List items, int changed, int defaults) {
        this.person = person;
        this.onClick = onClick;
        this.modifier = modifier;
        this.showSubtitle = showSubtitle;
        this.wide = wide;
        this.onLongClick = onLongClick;
        this.onFocused = onFocused;
        this.items = items;
        this.changed = changed;
        this.defaults = defaults;
    }

    @Override
    public Object invoke(Object composer, Object changedArg) {
        // Bit 0 is set on the stored changed flags before they go through
        // ComposeUtils.updateChangedFlags. The changedArg passed to invoke is never read, so every
        // restart reuses the flags captured at construction, and defaults goes through unchanged.
        int updated = ComposeUtils.updateChangedFlags(changed | 1);
        MediaUiUtils.renderPersonCard(person, onClick, modifier, showSubtitle, wide, onLongClick, onFocused, items, (Composer) composer, updated, defaults);
        return Unit.INSTANCE;
    }
}
