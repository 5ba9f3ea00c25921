/*
 * Builds a dialog's button row by kind. Kind 1 draws one localized Close button that runs the
 * stored onDismiss callback, and any other kind throws.
 */
package unnamed;


/** A dialog's button row content, by kind; kind 1: the single Close button of a list sheet (SettingsPanelContent variant 5), running onDismiss. */
public final class m4 implements TriFunction {
    public final int kind;
    /**
     * Stored untyped; kind 1 casts it to rh2 only when the button is drawn, so a value of another
     * type fails there.
     */
    public final Object onDismiss;

    public m4(int kind, Object onDismiss) {
        this.kind = kind;
        this.onDismiss = onDismiss;
    }

    @Override
    public final Object invoke(Object rowScope, Object composerArg, Object changedArg) {
        switch (this.kind) {
            case 1: {
                bj2 composer = (bj2) composerArg;
                int changed = (Integer) changedArg;
                // With changed equal to 16, the second argument is false. When U returns false, X
                // is called instead of drawing.
                if (composer.U(changed & 1, (changed & 17) != 16)) {
                    String closeLabel = LocalizedStrings.stringResource("关闭", "Close", composer);
                    UiComponents.a(closeLabel, (rh2) this.onDismiss, de2.d(q34.b, "close", null, composer, 54, 2), false, false, null, null, composer, 0, 120);
                } else {
                    composer.X();
                }
                return o57.a;
            }
            default:
                throw new IllegalStateException("m4 kind " + this.kind);
        }
    }
}
