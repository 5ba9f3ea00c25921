/*
 * Keeps a per-network record of capabilities and link properties, plus a set of lost networks, up
 * to date from ConnectivityManager callbacks. All reads and writes of the shared map and set
 * happen under the shared lock, and every callback ends by passing the map to
 * NetworkMonitor.notifyChanged along with the BoolRef and producer scope it was built with. A
 * network's record is created on first sight by any callback except onLost, and removed by onLost.
 */
package unnamed;

import android.net.ConnectivityManager;
import android.net.LinkProperties;
import android.net.Network;
import android.net.NetworkCapabilities;
import android.os.Build;

import java.util.LinkedHashMap;
import java.util.LinkedHashSet;
import java.util.Set;
import kotlin.Result;

public final class NetworkStateCallback
extends ConnectivityManager.NetworkCallback {
    public final Object lock;
    public final NetworkHolder connectivity;
    public final LinkedHashSet lostNetworks;
    public final LinkedHashMap networkStates;
    public final BoolRef exceptionHandler;
    public final kotlinx.coroutines.channels.ProducerScope onChange;

    public NetworkStateCallback(Object object, NetworkHolder capabilityValidator, LinkedHashSet linkedHashSet, LinkedHashMap linkedHashMap, BoolRef boolRef, kotlinx.coroutines.channels.ProducerScope deferredWrapper) {
        super();
        this.lock = object;
        this.connectivity = capabilityValidator;
        this.lostNetworks = linkedHashSet;
        this.networkStates = linkedHashMap;
        this.exceptionHandler = boolRef;
        this.onChange = deferredWrapper;
    }

    @Override
    public final void onAvailable(Network network) {
        network.getClass();
        NetworkCapabilities capabilities;
        // Below API 26 the capabilities and link properties are fetched here, outside the lock;
        // from API 26 they stay null and only the change callbacks fill them.
        if (Build.VERSION.SDK_INT < 26) {
            Object networkCapabilities;
            try {
                networkCapabilities = ((ConnectivityManager)this.connectivity.delegate).getNetworkCapabilities(network);
            } catch (Throwable e) {
                // A thrown exception is kept as a Result.Failure and then turned into null, so a
                // failed lookup leaves the stored value as it was instead of aborting the
                // callback.
                networkCapabilities = new Result.Failure(e);
            }
            capabilities = (NetworkCapabilities)(networkCapabilities instanceof Result.Failure ? null : networkCapabilities);
        } else {
            capabilities = null;
        }
        LinkProperties properties;
        if (Build.VERSION.SDK_INT < 26) {
            Object linkProperties;
            try {
                linkProperties = ((ConnectivityManager)this.connectivity.delegate).getLinkProperties(network);
            } catch (Throwable e) {
                linkProperties = new Result.Failure(e);
            }
            properties = (LinkProperties)(linkProperties instanceof Result.Failure ? null : linkProperties);
        } else {
            properties = null;
        }
        Object lock = this.lock;
        Set lostNetworks = this.lostNetworks;
        LinkedHashMap networkStates = this.networkStates;
        BoolRef boolRef = this.exceptionHandler;
        kotlinx.coroutines.channels.ProducerScope deferredWrapper = this.onChange;
        synchronized (lock) {
            // A network that becomes available again is taken out of the lost set before its
            // record is updated.
            lostNetworks.remove(network);
            Object object = networkStates.get(network);
            if (object == null) {
                object = new NetworkSnapshot(null, null);
                networkStates.put(network, object);
            }
            NetworkSnapshot snapshot = (NetworkSnapshot)object;
            // Only non-null values overwrite the snapshot, so on API 26 and up onAvailable keeps
            // whatever the change callbacks stored and still triggers a notification.
            if (capabilities != null) {
                snapshot.capabilities = capabilities;
            }
            if (properties != null) {
                snapshot.linkProperties = properties;
            }
            NetworkMonitor.notifyChanged(boolRef, deferredWrapper, networkStates);
        }
    }

    @Override
    public final void onCapabilitiesChanged(Network network, NetworkCapabilities networkCapabilities) {
        network.getClass();
        networkCapabilities.getClass();
        Object lock = this.lock;
        LinkedHashMap networkStates = this.networkStates;
        BoolRef boolRef = this.exceptionHandler;
        kotlinx.coroutines.channels.ProducerScope deferredWrapper = this.onChange;
        synchronized (lock) {
            // A capabilities change for a network with no record yet creates an empty snapshot
            // first, then stores the new capabilities whole.
            Object object = networkStates.get(network);
            if (object == null) {
                object = new NetworkSnapshot(null, null);
                networkStates.put(network, object);
            }
            ((NetworkSnapshot)object).capabilities = networkCapabilities;
            NetworkMonitor.notifyChanged(boolRef, deferredWrapper, networkStates);
        }
    }

    @Override
    public final void onLinkPropertiesChanged(Network network, LinkProperties linkProperties) {
        network.getClass();
        linkProperties.getClass();
        Object lock = this.lock;
        LinkedHashMap networkStates = this.networkStates;
        BoolRef boolRef = this.exceptionHandler;
        kotlinx.coroutines.channels.ProducerScope deferredWrapper = this.onChange;
        synchronized (lock) {
            // Same pattern as onCapabilitiesChanged, but replacing only the link properties.
            Object object = networkStates.get(network);
            if (object == null) {
                object = new NetworkSnapshot(null, null);
                networkStates.put(network, object);
            }
            ((NetworkSnapshot)object).linkProperties = linkProperties;
            NetworkMonitor.notifyChanged(boolRef, deferredWrapper, networkStates);
        }
    }

    @Override
    public final void onLost(Network network) {
        network.getClass();
        Object lock = this.lock;
        Set lostNetworks = this.lostNetworks;
        LinkedHashMap networkStates = this.networkStates;
        BoolRef boolRef = this.exceptionHandler;
        kotlinx.coroutines.channels.ProducerScope deferredWrapper = this.onChange;
        synchronized (lock) {
            // A lost network is marked in the lost set and its record dropped, and listeners are
            // still notified with the smaller map.
            lostNetworks.add(network);
            networkStates.remove(network);
            NetworkMonitor.notifyChanged(boolRef, deferredWrapper, networkStates);
        }
    }
}
