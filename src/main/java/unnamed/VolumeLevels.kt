package unnamed

/** Volume levels of the settings as percentages: 0 is silent, 100 full volume. */
object VolumeLevels {
    @JvmStatic
    fun percentOf(level: Int): Int = level.coerceIn(0, 100)
}
