/*
 * Keeps a polling state for an AudioTrack, with its sample rate, a timestamp wrapper and a
 * listener, and sets the wait between polls from that state.
 */
package unnamed;

import android.media.AudioTrack;

public final class AudioTrackTimer {
    public int state;
    public long lastUpdateTime;
    public long waitTimeUs;
    public long framesWritten;
    public long lastFrames;
    public long lastPosition;
    public final AudioTimestampWrapper track;
    public final int sampleRate;
    public final TypedHolder listener;

    public AudioTrackTimer(AudioTrack audioTrack, TypedHolder listener) {
        this.track = new AudioTimestampWrapper(audioTrack);
        this.sampleRate = audioTrack.getSampleRate();
        this.listener = listener;
        setState(0);
    }

    public final void setState(int newState) {
        // The state is stored before any branch runs, and only state 0 also clears the frame
        // counters and restamps lastUpdateTime.
        this.state = newState;
        if (newState == 0) {
            this.framesWritten = 0L;
            this.lastFrames = -1L;
            this.lastPosition = -9223372036854775807L;
            // Divides nanoTime by 1000 to get microseconds, the same unit as waitTimeUs.
            this.lastUpdateTime = System.nanoTime() / 1000;
            this.waitTimeUs = 10000L;
            return;
        }
        if (newState == 1) {
            this.waitTimeUs = 10000L;
            return;
        }
        if (newState != 2 && newState != 3) {
            if (newState == 4) {
                this.waitTimeUs = 500000L;
                return;
            } else {
                Assertions.fail();
                return;
            }
        }
        // States 2 and 3 share this 10,000,000 us wait; 0 and 1 use 10,000 us and 4 uses 500,000
        // us.
        this.waitTimeUs = 10000000L;
    }
}
