// Stands in for Media3's DefaultAudioSink under the name TrackAudioSink: a plain sink that takes PCM buffers whole and whose
// position advances with the frames written while it plays (Robolectric has no audio output to feed).
package unnamed

import android.media.AudioDeviceInfo
import java.nio.ByteBuffer

open class TrackAudioSink {
    /** How an input format is written: its format, its frame size in bytes and the buffer size asked for. */
    class TrackConfig(@JvmField val format: AudioFormat, @JvmField val frameSize: Int, @JvmField var bufferSize: Int)

    /** Tracks where the output is (AudioTrackPositionTracker): the buffer it plays from. */
    class TrackPosition {
        @JvmField var bufferSizeUs = 0L

        fun updateBufferSize(frameSize: Int, bufferSize: Int) {
            bufferSizeUs = 0L
            if (frameSize > 0) bufferSizeUs = bufferSize.toLong() / frameSize
        }
    }

    @JvmField var playerTag: PlayerTag? = null
    @JvmField var listener: SinkListener? = null
    @JvmField var outputStreamOffsetUs = 0L
    @JvmField var offloadDisabled = false
    @JvmField var pendingConfig: TrackConfig? = null
    @JvmField var activeConfig: TrackConfig? = null
    @JvmField val trackPosition = TrackPosition()
    @JvmField var playbackSpeed = PlaybackParams(1.0f, true)
    private var clock: SinkClock? = null
    private var capabilities: AudioCapabilityInfo = AudioCapabilityInfo.DEFAULT
    private var playing = false
    private var ending = false
    private var framesWritten = 0L
    private var startMediaTimeUs = Long.MIN_VALUE
    private var volume = 1f
    private var audioSessionId = 0
    private var skipSilence = false
    private var offloadMode = 0
    private var attributes: OutputAttributes? = null
    private var auxEffect: AuxEffect? = null
    private var preferredDevice: AudioDeviceInfo? = null

    fun configure(config: SinkConfig) {
        val format = config.inputFormat
        val frameSize = Math.max(1, format.channelCount) * 2
        pendingConfig = TrackConfig(format, frameSize, config.specifiedBufferSize)
    }

    fun play() { playing = true }
    fun pause() { playing = false }
    fun setClock(clock: SinkClock) { this.clock = clock }
    fun setAudioSessionId(id: Int) { audioSessionId = id }
    fun setSkipSilenceEnabled(enabled: Boolean) { skipSilence = enabled }
    fun setAuxEffectInfo(info: AuxEffect) { auxEffect = info }
    fun setAudioAttributes(attributes: OutputAttributes) { this.attributes = attributes }
    fun setPreferredDevice(device: AudioDeviceInfo?) { preferredDevice = device }
    fun setCapabilities(capabilities: AudioCapabilityInfo) { this.capabilities = capabilities }
    fun setOffloadMode(mode: Int) { offloadMode = mode }
    fun setVolume(volume: Float) { this.volume = volume }
    fun setPlaybackParameters(parameters: PlaybackParams) { playbackSpeed = parameters }
    fun disableTunneling() {}
    fun handleDiscontinuity() { startMediaTimeUs = Long.MIN_VALUE }

    /** Takes the whole buffer: its frames count as written. */
    fun handleBuffer(timeUs: Long, count: Int, buffer: ByteBuffer): Boolean {
        val pending = pendingConfig
        if (pending != null) {
            activeConfig = pending
            pendingConfig = null
        }
        val config = activeConfig ?: return false
        if (startMediaTimeUs == Long.MIN_VALUE) startMediaTimeUs = timeUs
        framesWritten += buffer.remaining() / config.frameSize
        buffer.position(buffer.limit())
        return true
    }

    fun playToEndOfStream() { ending = true }
    fun isEnded(): Boolean = ending
    fun hasPendingData(): Boolean = false

    /** 2 for PCM, 0 for encoded audio (no passthrough output here). */
    /** PCM directly; an encoded format directly when the output takes its encoding (passthrough); else not at all. */
    fun getFormatSupport(format: Tag): Int =
        if (format.sampleMimeType == "audio/raw" || format.sampleMimeType != null && capabilities.supportsEncoding(MimeTypes.getEncoding(format.sampleMimeType, format.codecs))) 2 else 0

    fun getCurrentPositionUs(sourceEnded: Boolean): Long {
        val config = activeConfig ?: return Long.MIN_VALUE
        if (startMediaTimeUs == Long.MIN_VALUE) return Long.MIN_VALUE
        val rate = Math.max(1, config.format.sampleRate)
        return startMediaTimeUs + outputStreamOffsetUs + framesWritten * 1_000_000L / rate
    }

    fun getBufferSizeUs(): Long {
        val config = activeConfig ?: return -9223372036854775807L
        return config.bufferSize.toLong() * 1_000_000L / (config.frameSize.toLong() * Math.max(1, config.format.sampleRate))
    }

    /** Drops what was written; with reuse the configuration stays. */
    fun flushTrack(reuse: Boolean) {
        framesWritten = 0L
        startMediaTimeUs = Long.MIN_VALUE
        ending = false
        if (!reuse) activeConfig = null
    }

    fun reset() {
        flushTrack(false)
        pendingConfig = null
        playing = false
    }
}
