// Stands in for Coil's BitmapFactoryDecoder under the obfuscated name g00: decodes bytes with BitmapFactory, sampled down towards the options' size and scaled to it (never up unless the precision is EXACT), turned as the EXIF orientation says where the strategy reads it; the parallelism lock bounds how many decode at once.
package unnamed

import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.graphics.Matrix
import android.media.ExifInterface
import java.io.ByteArrayInputStream
import kotlinx.coroutines.sync.withPermit

class g00(
    private val source: ByteArray,
    private val options: hj4,
    private val parallelismLock: q06,
    private val exifOrientationStrategy: f32,
) : v81 {
    override suspend fun decode(): DecodeResult = parallelismLock.withPermit { decodeNow() }

    private fun decodeNow(): DecodeResult {
        val bounds = BitmapFactory.Options().apply { inJustDecodeBounds = true }
        BitmapFactory.decodeByteArray(source, 0, source.size, bounds)
        check(bounds.outWidth > 0 && bounds.outHeight > 0) { "BitmapFactory was unable to decode the image." }
        var degrees = 0
        var flipped = false
        if (exifOrientationStrategy.supports(bounds.outMimeType)) {
            val orientation = ExifInterface(ByteArrayInputStream(source))
                .getAttributeInt(ExifInterface.TAG_ORIENTATION, ExifInterface.ORIENTATION_NORMAL)
            degrees = when (orientation) {
                ExifInterface.ORIENTATION_ROTATE_90, ExifInterface.ORIENTATION_TRANSPOSE -> 90
                ExifInterface.ORIENTATION_ROTATE_180, ExifInterface.ORIENTATION_FLIP_VERTICAL -> 180
                ExifInterface.ORIENTATION_ROTATE_270, ExifInterface.ORIENTATION_TRANSVERSE -> 270
                else -> 0
            }
            flipped = orientation == ExifInterface.ORIENTATION_FLIP_HORIZONTAL || orientation == ExifInterface.ORIENTATION_FLIP_VERTICAL ||
                orientation == ExifInterface.ORIENTATION_TRANSPOSE || orientation == ExifInterface.ORIENTATION_TRANSVERSE
        }
        val turned = degrees == 90 || degrees == 270
        val srcWidth = if (turned) bounds.outHeight else bounds.outWidth
        val srcHeight = if (turned) bounds.outWidth else bounds.outHeight

        val maxSize = options.j.get(RequestKeys.SIZE) as TargetSize
        val dstWidth = minOf(TargetSize.pxOrElse(options.b.width, srcWidth), TargetSize.pxOrElse(maxSize.width, Int.MAX_VALUE))
        val dstHeight = minOf(TargetSize.pxOrElse(options.b.height, srcHeight), TargetSize.pxOrElse(maxSize.height, Int.MAX_VALUE))
        val widthSample = Integer.highestOneBit(srcWidth / dstWidth).coerceAtLeast(1)
        val heightSample = Integer.highestOneBit(srcHeight / dstHeight).coerceAtLeast(1)
        val sample = if (options.c == FitMode.FIT) maxOf(widthSample, heightSample) else minOf(widthSample, heightSample)

        val decodeOptions = BitmapFactory.Options().apply {
            inSampleSize = sample
            // The bitmap config is fixed here. Coil's decoder starts from the request's bitmap
            // config instead, may pick RGB_565 for a JPEG when that is allowed, and switches to a
            // software config when the image must be rotated or flipped.
            inPreferredConfig = DrawableUtils.DEFAULT_CONFIG
        }
        var bitmap = checkNotNull(BitmapFactory.decodeByteArray(source, 0, source.size, decodeOptions)) {
            "BitmapFactory returned a null bitmap."
        }
        val sampledWidth = if (turned) bitmap.height else bitmap.width
        val sampledHeight = if (turned) bitmap.width else bitmap.height
        val widthRatio = dstWidth.toDouble() / sampledWidth
        val heightRatio = dstHeight.toDouble() / sampledHeight
        var multiplier = if (options.c == FitMode.FIT) minOf(widthRatio, heightRatio) else maxOf(widthRatio, heightRatio)
        if (options.d == Precision.INEXACT) {
            multiplier = minOf(multiplier, 1.0)
        }
        if (multiplier != 1.0 || degrees != 0 || flipped) {
            val matrix = Matrix()
            matrix.postScale((if (flipped) -multiplier else multiplier).toFloat(), multiplier.toFloat())
            matrix.postRotate(degrees.toFloat())
            val turnedBitmap = Bitmap.createBitmap(bitmap, 0, 0, bitmap.width, bitmap.height, matrix, true)
            if (turnedBitmap !== bitmap) {
                bitmap.recycle()
                bitmap = turnedBitmap
            }
        }
        val isSampled = sample > 1 || multiplier < 1.0
        return DecodeResult(BitmapImage(bitmap), isSampled)
    }
}
