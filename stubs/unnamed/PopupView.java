// Stands in for Compose's PopupLayout under the name PopupView: the view a Popup composable's content is shown in, added to the window manager; disposeComposition ends its content; updatePosition moves its window where the position provider puts it.
package unnamed;

import android.content.Context;
import android.view.View;
import android.view.WindowManager;
import android.widget.FrameLayout;

public class PopupView extends FrameLayout {
    public final WindowManager windowManager;
    public DisposeHandle content;
    /** Where the popup goes relative to its anchor. */
    public wj3 positionProvider;
    /** The anchor's bounds in the window, null until the anchor is placed. */
    public y23 anchorBounds;
    public e93 layoutDirection = LayoutDirection.Ltr;

    public PopupView(Context context) {
        super(context);
        this.windowManager = (WindowManager) context.getSystemService(Context.WINDOW_SERVICE);
    }

    public void setPositionProvider(wj3 positionProvider) {
        this.positionProvider = positionProvider;
    }

    /**
     * Moves the popup's window to where the provider puts it for the anchor and the measured
     * content; nothing happens before the anchor is placed or the content measured.
     */
    public void updatePosition() {
        y23 anchor = anchorBounds;
        if (positionProvider == null || anchor == null || getWidth() == 0 && getHeight() == 0) {
            return;
        }
        View root = getRootView();
        long windowSize = ((long) root.getWidth() << 32) | (root.getHeight() & 0xFFFFFFFFL);
        long contentSize = ((long) getWidth() << 32) | (getHeight() & 0xFFFFFFFFL);
        LongHolder holder = new LongHolder();
        new OffsetUpdater(holder, this, anchor, windowSize, contentSize).invoke();
        long position = holder.value;
        if (getLayoutParams() instanceof WindowManager.LayoutParams && isAttachedToWindow()) {
            WindowManager.LayoutParams params = (WindowManager.LayoutParams) getLayoutParams();
            params.x = (int) (position >> 32);
            params.y = (int) position;
            windowManager.updateViewLayout(this, params);
        }
    }

    public void disposeComposition() {
        if (content != null) {
            content.dispose();
            content = null;
        }
    }
}
