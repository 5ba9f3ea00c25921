// Stands in for Media3's NetworkTypeObserver listener entry: the listener held weakly (listenerRef) and the observer whose network type it is told (monitor); ClickAction kind 25 runs it.
package unnamed;

import java.lang.ref.WeakReference;

public final class NetworkTypeListener {
    public final WeakReference<BandwidthListener> listenerRef;
    public final Monitor monitor;

    public NetworkTypeListener(BandwidthListener listener, Monitor monitor) {
        this.listenerRef = new WeakReference<>(listener);
        this.monitor = monitor;
    }

    /** Media3's NetworkTypeObserver: the current network type (C.NETWORK_TYPE_*). */
    public interface Monitor {
        int getNetworkType();
    }
}
