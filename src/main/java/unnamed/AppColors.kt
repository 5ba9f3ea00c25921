package unnamed

/** The app's colours as the detail screen reads them (ARGB packed as Compose's Color: value shl 32). */
class AppColors(private val background: Long) {
    fun background(): Long = background
}
