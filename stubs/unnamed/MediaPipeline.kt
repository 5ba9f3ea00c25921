// Stands in for Media3's DefaultAudioSink as the renderers factory builds it from its player builder, under the name MediaPipeline (see TrackAudioSink, the sink itself).
package unnamed

open class MediaPipeline(@JvmField val builder: Any?) : TrackAudioSink() {
    init {
        // The output's encodings, as the sink's capabilities receiver reads them when it is made from its builder.
        if (builder is PlayerBuilder) setCapabilities(AudioCapabilityInfo.getCapabilities(builder.context, AudioAttributesInfo.DEFAULT, null, emptyList<Any>()))
    }

    /** What the sink's periodic report tells (ClickAction kind 14 runs it once 300000 ms have been counted). */
    fun interface Reporter {
        fun report()
    }

    /** The playback time counted since the last report, in ms. */
    @JvmField var elapsedSinceReport: Long = 0

    @JvmField var reporter: Reporter = Reporter {}
}
