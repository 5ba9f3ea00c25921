/*
 * Draws a sheet's body as a composable taking a registry, a composer and changed flags: a
 * localized label over a text field that shows the current URL state and sends each edit to
 * onChange, then a localized Close button bound to onDismiss. The two controls get their modifiers
 * from de2.d under separate keys, "url" and "close".
 */
package unnamed;

import kotlin.jvm.functions.Function3;

/**
 * A settings sheet's content (SettingsPanelContent variant 13, the MoviePilot link form, in its "url" focus section):
 * the server address (urlState) in a text field that reports each edit to onChange, then a Close button (onDismiss).
 */
public final class r62 implements Function3 {
    public final Object scope;
    public final nd6 urlState;
    public final ud2 animationState;
    public final MessageHost store;
    public final nd6 firstState;
    public final nd6 secondState;
    public final th2 onChange;
    public final rh2 onDismiss;
    public final int tag;

    public r62(Object scope, nd6 urlState, ud2 animationState, MessageHost store, nd6 firstState, nd6 secondState, th2 onChange,
            rh2 onDismiss, int tag) {
        this.scope = scope;
        this.urlState = urlState;
        this.animationState = animationState;
        this.store = store;
        this.firstState = firstState;
        this.secondState = secondState;
        this.onChange = onChange;
        this.onDismiss = onDismiss;
        this.tag = tag;
    }

    @Override
    public Object invoke(Object registry, Object composerArg, Object changedArg) {
        bj2 composer = (bj2) composerArg;
        int changed = (Integer) changedArg;
        // Draws only when composer.U returns true for the low bit of changed and the test (changed
        // & 17) != 16; for changed = 16 that test is false, and the else branch calls composer.X
        // instead.
        if (composer.U(changed & 1, (changed & 17) != 16)) {
            String label = LocalizedStrings.stringResource("MoviePilot 地址", "MoviePilot URL", composer);
            // A null URL state shows as an empty field, not as the text "null".
            Object url = urlState.getValue();
            UiComponents.showDetailText(label, url != null ? url.toString() : "", onChange, (Modifier2) de2.d(q34.b, "url", null, composer, 54, 2),
                    false, false, true, true, null, null, composer, 0, 0);
            String closeLabel = LocalizedStrings.stringResource("关闭", "Close", composer);
            UiComponents.a(closeLabel, onDismiss, (Modifier2) de2.d(q34.b, "close", null, composer, 54, 2), false, false, null, null, composer, 0, 120);
        } else {
            composer.X();
        }
        return o57.a;
    }
}
