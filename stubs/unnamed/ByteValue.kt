// Stands in for Okio's ByteString.of under the name WebDavClient uses; the served okio.ByteString does the work.
package unnamed

import okio.ByteString
import okio.ByteString.Companion.toByteString

object ByteValue {
    @JvmStatic
    fun of(data: ByteArray): ByteString = data.toByteString()
}
