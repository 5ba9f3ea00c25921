package unnamed;

import android.view.View;

/**
 * How the main screen is being navigated, and moving focus back into it.
 */
public final class NavigationHelpers {
    private NavigationHelpers() {
    }

    /** Navigation is by D-pad unless the host view is in touch mode. */
    public static boolean isDpadNavigation(Composer composer) {
        View view = (View) composer.consume(AndroidLocals.LOCAL_VIEW);
        return view == null || !view.isInTouchMode();
    }

    /** A remembered action that gives focus back to the screen's view when it lost it. */
    public static Producer rememberFocusReset(Composer composer) {
        View view = (View) composer.consume(AndroidLocals.LOCAL_VIEW);
        // The key's slot comes first, read on every pass, so that the slots keep their places.
        boolean viewChanged = composer.changed(view);
        Object remembered = composer.rememberedValue();
        if (viewChanged || remembered == ComposerEmptyValue.EMPTY) {
            remembered = (Producer) () -> {
                if (view != null && !view.hasFocus()) {
                    view.requestFocus();
                }
                return kotlin.Unit.INSTANCE;
            };
            composer.updateRememberedValue(remembered);
        }
        return (Producer) remembered;
    }
}
