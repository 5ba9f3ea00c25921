// Stands in for Media3's AudioSink as a forwarding sink implements it, under the name AudioOutput, with the names its Kotlin callers give its types.
package unnamed

import android.media.AudioDeviceInfo
import java.nio.ByteBuffer

typealias PlayerTag = PlayerId
typealias SinkConfigException = SinkConfigurationException
typealias AuxEffect = AuxEffectSettings
typealias OutputAttributes = AudioAttributesInfo
/** A track's Format (see AudioFormat). */
typealias Tag = AudioFormat

/** The sample MIME type of the format. */
val AudioFormat.semanticIdentifier: String? get() = sampleMimeType

interface AudioOutput {
    fun setPlayerId(playerTag: PlayerTag)
    fun setListener(listener: SinkListener)
    fun setClock(clock: SinkClock)
    fun supportsFormat(format: Tag): Boolean
    /** 0 unsupported, 1 supported after transcoding, 2 directly. */
    fun getFormatSupport(format: Tag): Int
    fun getCurrentPositionUs(sourceEnded: Boolean): Long
    @Throws(SinkConfigException::class)
    fun configure(config: SinkConfig)
    fun play()
    fun handleDiscontinuity()
    @Throws(SinkWriteException::class)
    fun handleBuffer(timeUs: Long, count: Int, buffer: ByteBuffer): Boolean
    fun playToEndOfStream()
    fun isEnded(): Boolean
    fun hasPendingData(): Boolean
    fun setPlaybackParameters(playbackParameters: PlaybackParams)
    fun getPlaybackParameters(): PlaybackParams
    fun setSkipSilenceEnabled(enabled: Boolean)
    fun setAudioAttributes(attributes: OutputAttributes)
    fun setAudioSessionId(audioSessionId: Int)
    fun setAuxEffectInfo(info: AuxEffect)
    fun setPreferredDevice(deviceInfo: AudioDeviceInfo?)
    fun setOutputStreamOffsetUs(offsetUs: Long)
    fun getBufferSizeUs(): Long
    fun disableTunneling()
    fun setOffloadMode(offloadMode: Int)
    fun setVolume(volume: Float)
    fun pause()
    fun flush()
    fun disableOffload()
    fun setCapabilities(capabilities: AudioCapabilityInfo)
    fun reset()
    fun onRelease()
}
