package unnamed;

/**
 * The content of the app's theme (AppUtils.UpdateColorScheme, kind 0): the typography's body
 * style as the text style texts take by default, around the themed content.
 */
public final class ThemeContent implements SuspendFunction2 {
    public final int kind;
    public final z37 typography;
    public final bs0 content;

    public ThemeContent(int kind, z37 typography, bs0 content) {
        this.kind = kind;
        this.typography = typography;
        this.content = content;
    }

    @Override
    public Object invoke(Object composer, Object changed) {
        fq0.d(NoteTextKt.LocalTextStyle.provides(typography.bodyLarge), content, (Composer) composer, 0);
        return kotlin.Unit.INSTANCE;
    }
}
