// Stands in for Coil's Image.asPainter: the painter that draws a loaded image (a bitmap painter for bitmaps, a drawable painter for other drawables).
@file:JvmName("ImagePainters")

package unnamed

import android.content.Context
import android.graphics.drawable.BitmapDrawable

/** The painter of image; filterQuality is the bitmap filter (1: low, the default). */
fun createPainter(image: DecodedImage, context: Context, filterQuality: Int): qj4 = when {
    image is BitmapImage -> k00(image.bitmap)
    image is DrawableImage && image.drawable is BitmapDrawable -> k00((image.drawable as BitmapDrawable).bitmap)
    image is DrawableImage -> lt1(image.drawable)
    else -> throw IllegalArgumentException("no painter for $image")
}
