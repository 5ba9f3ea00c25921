package unnamed;


/** The headline of a row of the home-page editor, by kind: 6 a home section's title. */
public final class gj1 implements SuspendFunction2 {
    public final int kind;
    public final Object value;

    public gj1(int kind, Object value) {
        this.kind = kind;
        this.value = value;
    }

    @Override
    public Object invoke(Object composerArg, Object changed) {
        Composer composer = (Composer) composerArg;
        ThemeTextStyles styles = (ThemeTextStyles) composer.consume(CacheHolder.cache);
        RowComponents.text(((HomeSectionInfo) value).title, styles.bodyLarge, 1, composer);
        return kotlin.Unit.INSTANCE;
    }
}
