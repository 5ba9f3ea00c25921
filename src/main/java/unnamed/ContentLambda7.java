/*
 * A composable callback that calls ItemListUi.getAllAudio again with the list state, enabled flag,
 * change flags and default flags it captured, taking the composer from its first argument.
 */
package unnamed;

import kotlin.Unit;

public final class ContentLambda7 implements SuspendFunction2 {
    public final int variant;
    public final ItemListState listState;
    public final boolean enabled;
    public final int changed;
    public final int defaultFlags;

    public ContentLambda7(ItemListState itemListState, boolean enabled, int changed, int defaultFlags, int variant) {
        this.variant = variant;
        this.listState = itemListState;
        this.enabled = enabled;
        this.changed = changed;
        this.defaultFlags = defaultFlags;
    }

    @Override
    public final Object invoke(Object composerArg, Object changedArg) {
        Unit unit = Unit.INSTANCE;
        // defaultFlags is passed through untouched, unlike the change flags.
        int defaultFlags = this.defaultFlags;
        int changed = this.changed;
        boolean enabled = this.enabled;
        ItemListState item = this.listState;
        // The second argument is only cast to Integer, which fails on any other type. Its value is
        // not used, because the stored flags are passed instead.
        Composer composer = (Composer) composerArg;
        ((Integer) changedArg).getClass();
        switch (this.variant) {
            case 0:
                // The low bit of the stored change flags is set before updateChangedFlags. Both variants
                // make the same call.
                ItemListUi.getAllAudio(item, enabled, composer, CommonUtilsKt.updateChangedFlags(changed | 1), defaultFlags);
                return unit;
            default:
                ItemListUi.getAllAudio(item, enabled, composer, CommonUtilsKt.updateChangedFlags(changed | 1), defaultFlags);
                return unit;
        }
    }
}
