// Stands in for a frame callback of Compose's withFrameNanos under the obfuscated name tr3 (kind 1: only waits for the frame, gives Unit).
package unnamed

class tr3(@Suppress("UNUSED_PARAMETER") kind: Int) : (Long) -> Any? {
    override fun invoke(frameTimeNanos: Long): Any? = kotlin.Unit
}
