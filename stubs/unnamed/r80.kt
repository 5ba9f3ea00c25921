// Stands in for Compose's frame-time adapter of a finite animation under the obfuscated name r80 (kind 5): passes the frame time on, divided by the debug duration scale (1).
package unnamed

class r80(private val kind: Int, private val onFrame: (Long) -> Any?) : (Long) -> Any? {
    override fun invoke(frameTimeNanos: Long): Any? = onFrame(frameTimeNanos / 1L)
}
