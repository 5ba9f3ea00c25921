package unnamed

/** Typealias for the renderers factory's flag supplier (a Supplier2 whose get() is a Boolean). */
typealias FlagSupplier = Supplier2

/**
 * The audio codecs the user keeps from the audio sink: a format whose codec maps to a key in
 * validConstraintKeys counts as raw audio the sink does not take.
 */
object ConstraintsBuilder {
    @JvmField
    val validConstraintKeys: MutableSet<String> = LinkedHashSet()

    /** The codec key of an audio format (ac3, eac3, dts, dtshd, truehd, aac, opus, flac), or null. */
    @JvmStatic
    fun mapACodecToExtension(format: AudioFormat): String? = when (format.sampleMimeType) {
        "audio/ac3" -> "ac3"
        "audio/eac3", "audio/eac3-joc" -> "eac3"
        "audio/vnd.dts" -> "dts"
        "audio/vnd.dts.hd", "audio/vnd.dts.uhd;profile=p2" -> "dtshd"
        "audio/true-hd" -> "truehd"
        "audio/mp4a-latm" -> "aac"
        "audio/opus" -> "opus"
        "audio/flac" -> "flac"
        else -> null
    }
}
