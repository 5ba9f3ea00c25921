/*
 * Relays audio focus changes to the looper of a given handler. Each change is posted as an
 * ObjectRunnable built with the focus value, kind 1 and this forwarder, rather than being handled
 * on the thread that reports it.
 */
package unnamed;

import android.media.AudioManager;
import android.os.Handler;
import android.os.Looper;

public final class AudioFocusForwarder implements AudioManager.OnAudioFocusChangeListener {
    public final AudioManager.OnAudioFocusChangeListener delegate;
    public final Handler handler;

    public AudioFocusForwarder(AudioManager.OnAudioFocusChangeListener onAudioFocusChangeListener, Handler handler) {
        this.delegate = onAudioFocusChangeListener;
        Looper looper = handler.getLooper();
        String str = HandlerFactory.TAG;
        // A new Handler without a callback on the given handler's looper, so posts run on that
        // looper's thread.
        this.handler = new Handler(looper, null);
    }

    @Override // android.media.AudioManager.OnAudioFocusChangeListener
    public final void onAudioFocusChange(int i) {
        HandlerFactory.post(this.handler, new ObjectRunnable(i, 1, this));
    }
}
