// Stands in for Media3's AudioFocusRequestCompat under the name AudioFocusRequestHolder: the focus gain asked for, the listener told of focus changes and the attributes of the audio, with the platform AudioFocusRequest built from them on API 26 and up (PlatformCompat requests and abandons focus with it).
package unnamed;

import android.media.AudioFocusRequest;
import android.media.AudioManager;
import android.os.Build;

public final class AudioFocusRequestHolder {
    public final int focusGain;
    public final AudioManager.OnAudioFocusChangeListener listener;
    public final AudioAttributesInfo audioAttributes;
    /** The platform request (an AudioFocusRequest), or null below API 26. */
    public final Object frameworkRequest;

    public AudioFocusRequestHolder(int focusGain, AudioManager.OnAudioFocusChangeListener listener, AudioAttributesInfo audioAttributes) {
        this.focusGain = focusGain;
        this.listener = listener;
        this.audioAttributes = audioAttributes;
        this.frameworkRequest = Build.VERSION.SDK_INT >= 26
                ? new AudioFocusRequest.Builder(focusGain).setAudioAttributes(audioAttributes.toPlatform()).setOnAudioFocusChangeListener(listener).build()
                : null;
    }
}
