package unnamed

/**
 * The frame callback of a coroutine that only waits for the next frame (withFrameNanos { }): it ignores the frame time.
 * kind tells the waits apart (1: SuspendTask's debounced callback, 29: PlaybackSourceResolver's scroll back to the top).
 */
class FrameLambda(val kind: Int) : (Long) -> Any? {
    override fun invoke(frameTimeNanos: Long): Any? = Unit
}
