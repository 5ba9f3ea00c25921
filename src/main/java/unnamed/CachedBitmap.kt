package unnamed

import android.graphics.Bitmap

/** A decoded image file with the signature (lastModified:length) the file had when it was decoded. */
data class CachedBitmap(@JvmField val signature: String, @JvmField val bitmap: Bitmap)
