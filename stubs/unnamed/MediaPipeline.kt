// Stands in for Media3's DefaultAudioSink as the renderers factory builds it from its player builder, under the name MediaPipeline (see TrackAudioSink, the sink itself).
package unnamed

open class MediaPipeline(@JvmField val builder: Any?) : TrackAudioSink()
