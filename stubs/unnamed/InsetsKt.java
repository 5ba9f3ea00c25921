// Stands in for Compose's WindowInsets helpers under the name InsetsKt: the host view's insets, remembered.
package unnamed;

public final class InsetsKt {
    private InsetsKt() {
    }

    /** The insets of the composition's view (LocalView), remembered for it. */
    public static ViewInsetsState rememberViewInsets(Composer composer) {
        android.view.View view = (android.view.View) composer.consume(AndroidLocals.LOCAL_VIEW);
        Object remembered = composer.rememberedValue();
        if (remembered == ComposerEmptyValue.EMPTY || ((ViewInsetsState) remembered).view != view) {
            remembered = new ViewInsetsState(view);
            composer.updateRememberedValue(remembered);
        }
        return (ViewInsetsState) remembered;
    }
}
