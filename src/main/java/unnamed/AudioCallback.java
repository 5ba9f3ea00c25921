/*
 * Relays three AudioTrack stream events to the owning monitor's stream by calling its j.e with -1
 * and an Errors value: data requests and tear-down both send Errors(4), while the end of
 * presentation sends Errors(5).
 */
package unnamed;

import android.media.AudioTrack;

public final class AudioCallback extends AudioTrack.StreamEventCallback {
    public final StreamEventMonitor owner;

    public AudioCallback(StreamEventMonitor streamEventMonitor) {
        this.owner = streamEventMonitor;
    }

    public final void onDataRequest(AudioTrack audioTrack, int i) {
        this.owner.stream.j.e(-1, new Errors(4));
    }

    public final void onPresentationEnded(AudioTrack audioTrack) {
        this.owner.stream.j.e(-1, new Errors(5));
    }

    public final void onTearDown(AudioTrack audioTrack) {
        this.owner.stream.j.e(-1, new Errors(4));
    }
}
