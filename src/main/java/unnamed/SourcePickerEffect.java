package unnamed;

import kotlin.Unit;

/**
 * The favorite source picker's effect (ConfigScreenContent case 1, kind 9), keyed on its sources
 * and whether it is open: once the picker is open, the focus registry (contentScope) focuses the
 * row of the selected source, tagged with its MediaKeys key.
 */
public final class SourcePickerEffect implements hi2 {
    public final qe2 contentScope;
    public final java.util.List sources;
    public final MediaIdentity selected;
    public final d94 isOpen;
    public final int kind;

    public SourcePickerEffect(qe2 contentScope, java.util.List sources, MediaIdentity selected, d94 isOpen,
            kotlin.coroutines.Continuation continuation, int kind) {
        this.contentScope = contentScope;
        this.sources = sources;
        this.selected = selected;
        this.isOpen = isOpen;
        this.kind = kind;
    }

    @Override
    public Object l(Object scope, Object continuation) {
        if (Boolean.TRUE.equals(isOpen.getValue()) && selected != null && contentScope instanceof FocusRegistry) {
            ((FocusRegistry) contentScope).commit(MediaKeys.keyOf(selected));
        }
        return Unit.INSTANCE;
    }
}
