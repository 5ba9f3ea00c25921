// Stands in for Compose's AndroidViewHolder: the ViewGroup that holds an Android view placed in a composition, and whether that view is being drawn.
package unnamed;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;

public abstract class ComposeHost extends ViewGroup {
    /** The held Android view. */
    public View view;
    /** True only while the composition draws the held view. */
    public boolean drawing;

    public ComposeHost(Context context) {
        super(context);
    }

    @Override
    protected void onLayout(boolean changed, int left, int top, int right, int bottom) {
        if (view != null) {
            view.layout(0, 0, right - left, bottom - top);
        }
    }

    /** The view is drawn only while the composition draws it, into the composition's canvas (not where the owner draws its children). */
    @Override
    protected void dispatchDraw(android.graphics.Canvas canvas) {
        if (drawing) {
            super.dispatchDraw(canvas);
        }
    }
}
