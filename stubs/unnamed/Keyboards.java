// Stands in for Compose's LocalSoftwareKeyboardController under the name Keyboards: the host view's software keyboard through InputMethodManager.
package unnamed;

import android.content.Context;
import android.view.View;
import android.view.inputmethod.InputMethodManager;

public final class Keyboards {
    private Keyboards() {
    }

    /** The keyboard controller of the composition's host view. */
    public static KeyboardController current(Composer composer) {
        View view = (View) composer.consume(CompositionLocals.LocalView);
        return new KeyboardController() {
            @Override
            public void show() {
                view.requestFocus();
                ((InputMethodManager) view.getContext().getSystemService(Context.INPUT_METHOD_SERVICE)).showSoftInput(view, 0);
            }

            @Override
            public void hide() {
                ((InputMethodManager) view.getContext().getSystemService(Context.INPUT_METHOD_SERVICE))
                        .hideSoftInputFromWindow(view.getWindowToken(), 0);
            }
        };
    }
}
