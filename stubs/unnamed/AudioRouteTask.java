// Stands in for Media3's AudioCapabilitiesReceiver route-change task: reads the monitor's outputs again on its handler.
package unnamed;

public final class AudioRouteTask implements Runnable {
    public final AudioDeviceMonitor monitor;
    public final int kind;

    public AudioRouteTask(AudioDeviceMonitor monitor, int kind) {
        this.monitor = monitor;
        this.kind = kind;
    }

    @Override
    public void run() {
        monitor.refresh(null);
    }
}
