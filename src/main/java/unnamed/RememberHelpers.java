/*
 * Compose helpers that return a RememberKey kept across recompositions. rememberKey returns the
 * shared DefaultKey when both arguments are the defaults. Otherwise it stores a key in the
 * composer's slot and rebuilds it only when an argument is reported changed or the slot is empty.
 * The other methods delegate under other names.
 */
package unnamed;

public abstract class RememberHelpers {
    public static final RememberKey DefaultKey = new RememberKey(Closeables.DEFAULT, UiConstants.START);

    public static final RememberKey rememberKey(ll scrollDispatcher, qz alignment, Composer composer, int flags) {
        if(scrollDispatcher.equals(Closeables.DEFAULT) && alignment.equals(UiConstants.START)) {
            // For the default pair, an empty replaceable group is still opened and closed, so the
            // group structure matches on each pass.
            composer.startReplaceableGroup(-1446604504);
            composer.endReplaceableGroup(false);
            return DefaultKey;
        }
        composer.startReplaceableGroup(-1446550657);
        // both arguments are always checked so the composer records each of them
        boolean changed = ((flags & 14 ^ 6) > 4 && composer.changed(scrollDispatcher) || (flags & 6) == 4)
                | ((flags & 0x70 ^ 0x30) > 0x20 && composer.changed(alignment) || (flags & 0x30) == 0x20);
        Object remembered = composer.rememberedValue();
        // The key is rebuilt when an argument changed or nothing has been remembered yet. In all
        // other cases the stored instance is reused.
        if(changed || remembered == ComposerEmptyValue.EMPTY) {
            remembered = new RememberKey(scrollDispatcher, alignment);
            composer.updateRememberedValue(((RememberKey)remembered));
        }
        composer.endReplaceableGroup(false);
        return (RememberKey)remembered;
    }
    // The names other callers use for rememberKey (rememberColumnMeasurePolicy).
    public static final RememberKey columnMeasurePolicy(ll arrangement, qz alignment, Composer composer, int flags) {
        return rememberKey(arrangement, alignment, composer, flags);
    }

    /**
     * Same delegation as columnMeasurePolicy, under another name.
     */
    public static final RememberKey columnPolicy(ll arrangement, qz alignment, Composer composer, int flags) {
        return rememberKey(arrangement, alignment, composer, flags);
    }

    public static final RememberKey a(ll arrangement, qz alignment, Composer composer, int flags) {
        return rememberKey(arrangement, alignment, composer, flags);
    }

    // The node setters and init step of ComposeHelpers2, under the names other callers use here.
    public static final void rememberIfChanged(Object setter, androidx.compose.runtime.Composer composer, Object value) {
        ComposeHelpers2.setProperty(setter, composer, value);
    }

    public static final void applyInitialValue(androidx.compose.runtime.Composer composer) {
        ComposeHelpers2.applyInitialValue(composer);
    }
}
