package unnamed;

import android.graphics.drawable.Drawable;

/**
 * The home hero's backdrop: the item it shows (null: none), the item's backdrop image (null: not
 * loaded yet) and the colour under it. Bits of mask leave the item (1) and the image (2) null.
 */
public final class LoginState {
    public final MediaItem item;
    public final Drawable image;
    public final long color;

    public LoginState(MediaItem item, Drawable image, long color, int mask) {
        this.item = (mask & 1) != 0 ? null : item;
        this.image = (mask & 2) != 0 ? null : image;
        this.color = color;
    }
}
