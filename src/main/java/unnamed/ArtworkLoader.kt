/*
 * Fetches an image over HTTP with the given OkHttp client on the IO dispatcher and decodes it into
 * a BitmapDrawable tied to the context's resources.
 */
package unnamed

import android.content.Context
import android.graphics.BitmapFactory
import android.graphics.drawable.BitmapDrawable
import android.graphics.drawable.Drawable
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import okhttp3.OkHttpClient
import okhttp3.Request

/** Loads an artwork image (a backdrop) by its URL into a Drawable; null when it can't be had. */
open class ArtworkLoader(private val client: OkHttpClient = OkHttpClient()) {
    open suspend fun load(context: Context, url: String): Drawable? = withContext(Dispatchers.IO) {
        try {
            client.newCall(Request.Builder().url(url).build()).execute().use { response ->
                val body = response.body
                // A non-2xx status or a missing body gives null before any decoding.
                if (!response.isSuccessful || body == null) {
                    return@withContext null
                }
                // decodeStream gives null for bytes it cannot decode.
                val bitmap = BitmapFactory.decodeStream(body.byteStream()) ?: return@withContext null
                BitmapDrawable(context.resources, bitmap)
            }
        } catch (e: Exception) {
            // Any thrown Exception, including a malformed URL, becomes null.
            null
        }
    }
}
