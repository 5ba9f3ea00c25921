/*
 * Declares an audio output that is configured with a SinkConfig, fed buffers tagged with a
 * presentation time in microseconds, and then played, paused, flushed, drained, reset or released.
 * Further methods set volume, playback parameters, attributes, stream type, session, device,
 * effects, offload mode and a clock, and report format support and position. The interface holds
 * no state itself, and any order of calls is left to its implementations.
 */
package unnamed;

import android.media.AudioDeviceInfo;

import java.nio.ByteBuffer;

public interface AudioSink {
    void configure(SinkConfig config) throws SinkConfigurationException;

    boolean handleBuffer(long presentationTimeUs, int encodedCount, ByteBuffer buffer) throws SinkWriteException;

    boolean hasPendingData();

    void play();

    boolean isEnded();

    boolean supportsFormat(AudioFormat format);

    void flush();

    void disableOffload();

    void setCallback(SinkCallback callback);

    void setListener(SinkListener listener);

    void release();

    void setClock(SinkClock clock);

    AuxEffectSettings getAuxEffectInfo();

    void setAudioAttributes(AudioAttributesInfo attributes);

    void setPlaybackParameters(PlaybackParams parameters);

    void setVolume(float volume);

    void playToEndOfStream();

    void setSkipSilenceEnabled(boolean enabled);

    void setAuxEffectInfo(AuxEffectSettings settings);

    void prepare();

    void setStreamType(int streamType);

    void setPreferredDevice(AudioDeviceInfo device);

    void setOffloadMode(OffloadMode mode);

    int getFormatSupport(AudioFormat format);

    void reset();

    void seekTo(long positionUs);

    void setAudioSessionId(int sessionId);

    void pause();

    long drain(boolean sourceEnded);

    long getPositionUs();
}
