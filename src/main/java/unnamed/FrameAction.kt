package unnamed

/** The frame callback the retry coroutines wait one frame with (kind 1): the frame time is not used. */
class FrameAction(@JvmField val kind: Int) : (Long) -> Unit {
    override fun invoke(frameTimeNanos: Long) {}
}
