package unnamed;

/** The body of the about-details focus section (ComposeScreenLambda case 10, kind 2): the content it wraps, composed in the section's column. */
public final class AboutDetailsContent implements ii2 {
    public final int kind;
    public final Holder holder;
    public final hi2 content;

    public AboutDetailsContent(int kind, Holder holder, hi2 content) {
        this.kind = kind;
        this.holder = holder;
        this.content = content;
    }

    @Override
    public Object e(Object scope, Object composerArg, Object changedArg) {
        Composer composer = (Composer) composerArg;
        int changed = (Integer) changedArg;
        if (composer.U(changed & 1, (changed & 0x11) != 16)) {
            content.l(composer, 0);
        } else {
            composer.X();
        }
        return kotlin.Unit.INSTANCE;
    }
}
