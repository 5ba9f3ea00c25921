/*
 * Audio device callback that moves both notifications onto the monitor's handler, so the monitor
 * reacts on that handler's thread.
 */
package unnamed;

import android.media.AudioDeviceCallback;
import android.media.AudioDeviceInfo;
import android.os.Handler;

public final class AudioDeviceListener extends AudioDeviceCallback {
    public final AudioDeviceMonitor host;

    public AudioDeviceListener(AudioDeviceMonitor monitor) {
        this.host = monitor;
    }

    @Override
    public final void onAudioDevicesAdded(AudioDeviceInfo[] addedDevices) {
        AudioDeviceMonitor monitor = this.host;
        HandlerFactory.post((Handler) monitor.handler, new AudioRouteTask(monitor, 1));
    }

    @Override
    public final void onAudioDevicesRemoved(AudioDeviceInfo[] removedDevices) {
        // Unlike the added case, the removed devices are passed along, together with this
        // listener.
        HandlerFactory.post((Handler) this.host.handler, new ArgsRunnable(1, this, removedDevices));
    }
}
