// Stands in for akdanmaku's DanmakuView under the obfuscated name r51: the view the comments are drawn in. Its player
// (a DanmakuController) draws the last frame in onDraw and is told the view's size and density.
package unnamed;

import android.content.Context;
import android.graphics.Canvas;
import android.view.View;

import java.lang.ref.WeakReference;

public class r51 extends View {
    private DanmakuController danmakuPlayer;

    public r51(Context context) {
        super(context);
    }

    public DanmakuController getDanmakuPlayer() {
        return danmakuPlayer;
    }

    /** Binds the player to this view (and unbinds the one before); null unbinds. */
    public void setDanmakuPlayer(DanmakuController player) {
        DanmakuController old = danmakuPlayer;
        if (old != null && old.viewRef != null && old.viewRef.get() == this) {
            old.viewRef = null;
        }
        danmakuPlayer = player;
        if (player != null) {
            player.viewRef = new WeakReference(this);
            player.context.renderState.displayer.density = getResources().getDisplayMetrics().density;
            if (getWidth() > 0 && getHeight() > 0) {
                player.updateDisplaySize(getWidth(), getHeight());
            }
        }
        invalidate();
    }

    @Override
    protected void onSizeChanged(int width, int height, int oldWidth, int oldHeight) {
        super.onSizeChanged(width, height, oldWidth, oldHeight);
        DanmakuController player = danmakuPlayer;
        if (player != null) {
            player.updateDisplaySize(width, height);
        }
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        DanmakuController player = danmakuPlayer;
        if (player != null && !player.released) {
            player.context.layout.draw(canvas);
        }
    }
}
