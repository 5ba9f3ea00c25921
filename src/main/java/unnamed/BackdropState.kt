package unnamed

import android.graphics.drawable.Drawable

/**
 * A detail backdrop: its image (null: none yet) and the tone laid over it. Bits of mask leave
 * fields at their defaults: 1 the drawable (null), 2 the tone (the background colour), 8 the
 * artwork key.
 */
class BackdropState(drawable: Drawable?, toneColor: Long?, @JvmField val background: Long, mask: Int) {
    @JvmField
    val drawable: Drawable? = if (mask and 1 != 0) null else drawable

    @JvmField
    val toneColor: Long = if (mask and 2 != 0 || toneColor == null) background else toneColor
}
