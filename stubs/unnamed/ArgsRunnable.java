// Stands in for Media3's AudioCapabilitiesReceiver device-removed task: reads the outputs again without the removed devices.
package unnamed;

import android.media.AudioDeviceInfo;

public final class ArgsRunnable implements Runnable {
    public final int kind;
    public final AudioDeviceListener listener;
    public final AudioDeviceInfo[] devices;

    public ArgsRunnable(int kind, AudioDeviceListener listener, AudioDeviceInfo[] devices) {
        this.kind = kind;
        this.listener = listener;
        this.devices = devices;
    }

    @Override
    public void run() {
        listener.host.refresh(devices);
    }
}
