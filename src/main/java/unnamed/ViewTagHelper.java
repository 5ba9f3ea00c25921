package unnamed;

import android.view.View;

/** Sets a view's tag (the plain one, View.setTag). */
public final class ViewTagHelper {
    private ViewTagHelper() {
    }

    public static void setTag(View view, Object tag) {
        view.setTag(tag);
    }
}
