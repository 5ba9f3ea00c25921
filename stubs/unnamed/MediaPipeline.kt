// Stands in for Media3's DefaultAudioSink as the renderers factory builds it from its player builder, under the name MediaPipeline (see TrackAudioSink, the sink itself).
package unnamed

open class MediaPipeline(@JvmField val builder: Any?) : TrackAudioSink() {
    /** What the sink's periodic report tells (ClickAction kind 14 runs it once 300000 ms have been counted). */
    fun interface Reporter {
        fun report()
    }

    /** The playback time counted since the last report, in ms. */
    @JvmField var elapsedSinceReport: Long = 0

    @JvmField var reporter: Reporter = Reporter {}
}
