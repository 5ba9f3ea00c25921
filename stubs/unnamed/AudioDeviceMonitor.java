// Stands in for Media3's AudioCapabilitiesReceiver as device callbacks reach it: keeps the audio outputs and tells a listener when they change.
package unnamed;

import android.content.Context;
import android.media.AudioDeviceInfo;
import android.media.AudioManager;
import android.os.Handler;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

public final class AudioDeviceMonitor {
    public final Context context;
    public final Handler handler;
    public final Runnable listener;
    public final List<AudioDeviceInfo> outputs = new ArrayList<>();

    public AudioDeviceMonitor(Context context, Handler handler, Runnable listener) {
        this.context = context;
        this.handler = handler;
        this.listener = listener;
    }

    /** Reads the outputs again, leaving out removed ones, and tells the listener when they changed. */
    public void refresh(AudioDeviceInfo[] removed) {
        AudioManager audioManager = (AudioManager) context.getSystemService(Context.AUDIO_SERVICE);
        List<AudioDeviceInfo> now = new ArrayList<>(Arrays.asList(audioManager.getDevices(AudioManager.GET_DEVICES_OUTPUTS)));
        if (removed != null) {
            now.removeAll(Arrays.asList(removed));
        }
        if (!now.equals(outputs)) {
            outputs.clear();
            outputs.addAll(now);
            listener.run();
        }
    }
}
