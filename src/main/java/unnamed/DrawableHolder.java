package unnamed;

import android.graphics.drawable.Drawable;

/** A loaded drawable to show (ComposableLambdaImpl2 kind 4 fades it in; null while nothing is loaded). */
public final class DrawableHolder {
    public final Drawable drawable;

    public DrawableHolder(Drawable drawable) {
        this.drawable = drawable;
    }
}
