/*
 * Composable body that takes content padding, a Composer and change flags. It starts a remembered
 * SettingsEffectLambda keyed on six values, then lays out an InfoTile with two remembered content
 * lambdas built from the captured fields. When the flags show nothing relevant changed, the
 * composer may skip the whole group.
 */
package unnamed;

import kotlin.Unit;

public final class SettingsScreenContent2 implements TriFunction {
    public final boolean enabled;
    public final String title;
    public final DetailState state;
    public final MutableValueHolder flagA;
    public final MutableValueHolder flagB;
    public final MediaItem delegate3;
    public final MediaItem delegate4;
    public final Season scope;
    public final MediaItem delegate6;
    public final PlayerViewModel theme;
    public final MediaItem delegate5;
    public final Callback onDismiss;
    public final boolean visible;
    public final boolean flagX;
    public final MediaServerResource mode;
    public final Callback delegate1;
    public final boolean isCompact;
    public final ErrorDetails colors;
    public final boolean flagC;

    public SettingsScreenContent2(boolean enabled, String title, DetailState state, MutableValueHolder flagA,
            MutableValueHolder flagB, MediaItem delegate3, MediaItem delegate4, Season scope, MediaItem delegate6,
            PlayerViewModel theme, MediaItem delegate5, Callback onDismiss, boolean visible, boolean flagX,
            MediaServerResource mode, Callback delegate1, boolean isCompact, ErrorDetails colors, boolean flagC) {
        this.enabled = enabled;
        this.title = title;
        this.state = state;
        this.flagA = flagA;
        this.flagB = flagB;
        this.delegate3 = delegate3;
        this.delegate4 = delegate4;
        this.scope = scope;
        this.delegate6 = delegate6;
        this.theme = theme;
        this.delegate5 = delegate5;
        this.onDismiss = onDismiss;
        this.visible = visible;
        this.flagX = flagX;
        this.mode = mode;
        this.delegate1 = delegate1;
        this.isCompact = isCompact;
        this.colors = colors;
        this.flagC = flagC;
    }

    @Override
    public final Object invoke(Object obj, Object obj2, Object obj3) {
        PersistentValueState contentPadding = (PersistentValueState) obj;
        Composer composer = (Composer) obj2;
        int flags = (Integer) obj3;
        contentPadding.getClass();
        // Bits 2 and 4 record whether padding changed; when neither is set the composer is asked,
        // using changedInstance if bit 8 is set. Example: flags 0 with changed padding becomes 4,
        // and with unchanged padding becomes 2.
        if ((flags & 6) == 0) {
            flags |= ((flags & 8) == 0 ? composer.changed(contentPadding) : composer.changedInstance(contentPadding)) ? 4 : 2;
        }
        // With the bits in 0x13 equal to 18 (unchanged padding plus bit 16, bit 1 clear) the
        // composer may skip; flags 4 masks to 0, which is not 18, so the body runs.
        if (composer.shouldExecute(flags & 1, (flags & 0x13) != 18)) {
            Object[] keys = new Object[6];
            boolean enabled = this.enabled;
            keys[0] = enabled;
            MutableValueHolder flagA = this.flagA;
            // The getClass calls on both flag values throw NullPointerException if a holder holds
            // null.
            Boolean flagAValue = (Boolean) flagA.getValue();
            flagAValue.getClass();
            MutableValueHolder flagB = this.flagB;
            Boolean flagBValue = (Boolean) flagB.getValue();
            flagBValue.getClass();
            DetailState state = this.state;
            Boolean selectionLoading = state.selectionLoading;
            Boolean busy = state.busy;
            String title = this.title;
            keys[1] = title;
            keys[2] = flagAValue;
            keys[3] = flagBValue;
            keys[4] = selectionLoading;
            keys[5] = busy;
            // Bitwise | instead of || makes every changed call run on each pass, so each
            // comparison keeps the composer's stored value current.
            boolean inputsChanged = composer.changed(enabled) | composer.changed(flagA) | composer.changed(flagB)
                    | composer.changedInstance(state);
            int paddingFlags = flags & 0xe;
            // Padding counts as changed when paddingFlags is 4, or when bit 8 is set and
            // changedInstance reports a change.
            boolean invalid = inputsChanged
                    | (paddingFlags == 4 || ((flags & 8) != 0 && composer.changedInstance(contentPadding)))
                    | composer.changed(title);
            // Reuse the remembered effect unless one of its inputs changed.
            Object effect = composer.rememberedValue();
            if (invalid || effect == RememberSentinel.EMPTY) {
                SettingsEffectLambda lambda = new SettingsEffectLambda(enabled, state, contentPadding, title, flagA, flagB, null);
                composer.updateRememberedValue(lambda);
                effect = lambda;
            }
            // The keys hold the current values of flagA, flagB, selectionLoading and busy, not
            // only the holders themselves.
            MediaUtils.launchedEffect(keys, (SuspendFunction2) effect, composer);
            // paddingFlags is merged into the final flag argument, so InfoTile receives the
            // padding change bits.
            AppUtils.InfoTile(contentPadding, title,
                    CommonUtilsKt.rememberFlowState(-725014683, new SettingsPanelFactory(delegate3, delegate4, scope, 11), composer),
                    CommonUtilsKt.rememberFlowState(-1529429948, new EpisodeScreen(delegate6, theme, delegate5, onDismiss, visible,
                            state, enabled, contentPadding, flagA, flagB, flagX, mode, delegate1, isCompact, colors, flagC), composer),
                    composer, 0xd88 | paddingFlags);
        } else {
            // When the body does not run, the composer jumps past this group and keeps what it
            // produced before.
            composer.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }
}
