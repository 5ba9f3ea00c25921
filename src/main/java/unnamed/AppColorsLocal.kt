package unnamed

/** The composition local of AppColors: the dark TV scheme's background unless the host provides others. */
object AppColorsLocal {
    @JvmField
    val local = LocalProvider { AppColors(0xFF101014L shl 32) }
}
