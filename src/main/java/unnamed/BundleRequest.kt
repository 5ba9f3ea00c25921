package unnamed

/**
 * The frame callbacks the app's coroutines hand to the frame clock when they only wait for the
 * next frame: every case ignores the frame time and gives Unit (case 1 from the coroutines,
 * case 3 as the default of a composition local holding such a callback).
 */
class BundleRequest(@JvmField val case: Int) : (Long) -> Any? {
    override fun invoke(frameTimeNanos: Long): Any? = Unit
}
