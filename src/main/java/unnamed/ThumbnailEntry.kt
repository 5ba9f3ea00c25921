package unnamed

import android.graphics.Bitmap

/** A strip's badge with its decoded image, null when the image could not be decoded. */
data class ThumbnailEntry(@JvmField val item: ThumbnailItem, @JvmField val bitmap: Bitmap?)
