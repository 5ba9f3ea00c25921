package unnamed

/**
 * The time source the container hands its services (the repositories, the Trakt sync, the
 * snapshot cache): they stamp and expire entries by it.
 */
class AppDispatcher {
    fun currentTimeMillis(): Long = System.currentTimeMillis()

    companion object {
        @JvmField
        val DEFAULT = AppDispatcher()
    }
}
