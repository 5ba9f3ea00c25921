/*
 * Watches Ethernet and Wi-Fi networks through ConnectivityManager and sends the NetworkInfo list
 * of known networks to a producer channel. invoke registers a callback, then reads a snapshot of
 * every network and merges it into the map the callback shares, under one lock. notifyChanged
 * sends nothing until the snapshot flag is set. The registration result and callback go to
 * PlayerAction, which is handed to awaitClosed. currentAddresses separately lists the device's
 * IPv4 addresses.
 */
package unnamed

import android.net.ConnectivityManager
import android.net.Network
import android.net.NetworkCapabilities
import android.net.NetworkRequest

import java.net.Inet4Address
import java.net.NetworkInterface
import java.util.LinkedHashMap
import java.util.LinkedHashSet
import kotlinx.coroutines.channels.ProducerScope

class NetworkMonitor(private val holder: NetworkHolder) {

    companion object {
        @JvmStatic
        fun notifyChanged(
            flag: BoolRef,
            producer: ProducerScope<List<NetworkInfo>>,
            map: LinkedHashMap<Network, NetworkEntry>
        ) {
            // Until invoke has merged its snapshot, nothing is sent; trySend does not suspend, and
            // its result is ignored, so a list the channel refuses is dropped.
            if (flag.value) {
                producer.trySend(
                    map.values.mapNotNull { entry ->
                        NetworkHolder.createNetworkInfo(entry.capabilities, entry.linkProperties)
                    }
                )
            }
        }
    }

    /**
     * The TV's IPv4 addresses on network interfaces that are up and no loopback, each with its
     * transport (an eth* interface is "ethernet", any other "wifi"), as the phone assistant's address choice lists them.
     */
    fun currentAddresses(): List<PhoneAssistantAddress> = runCatching {
        // A null enumeration counts as no interfaces, and any exception inside runCatching yields
        // an empty list.
        NetworkInterface.getNetworkInterfaces()?.toList().orEmpty()
            .filter { it.isUp && !it.isLoopback }
            .flatMap { network ->
                network.inetAddresses.toList().filter { it is Inet4Address && !it.isLoopbackAddress }
                    .map { PhoneAssistantAddress(it.hostAddress, 3, if (network.name.startsWith("eth")) "ethernet" else "wifi") }
            }
    }.getOrDefault(emptyList())

    suspend operator fun invoke(producer: ProducerScope<List<NetworkInfo>>) {
        val lock = Any()
        val networkStates = LinkedHashMap<Network, NetworkEntry>()
        val testedNetworkStates = LinkedHashSet<Network>()
        // Set only after the snapshot merge, and shared with the callback so it gates every send
        // through notifyChanged.
        val hasSnapshot = BoolRef(0)

        // clearCapabilities drops the default capability requirements, leaving the Ethernet and
        // Wi-Fi transports to decide which networks match.
        val request = NetworkRequest.Builder()
            .clearCapabilities()
            .addTransportType(NetworkCapabilities.TRANSPORT_ETHERNET)
            .addTransportType(NetworkCapabilities.TRANSPORT_WIFI)
            .build()
            
        val callback = NetworkStateCallback(
            lock, holder, testedNetworkStates, networkStates, hasSnapshot, producer
        )

        // The callback is registered before the snapshot is read, so changes in between are
        // caught; a registration RuntimeException is swallowed and leaves this false.
        var registered = false
        try {
            (holder.delegate as ConnectivityManager).registerNetworkCallback(request, callback)
            registered = true
        } catch (e: RuntimeException) {}

        // A SecurityException while reading networks leaves the snapshot empty, so only callback
        // data gets reported.
        val currentStates = try {
            val connectivity = holder.delegate as ConnectivityManager
            connectivity.allNetworks.associateWith {
                NetworkEntry(
                    capabilities = connectivity.getNetworkCapabilities(it),
                    linkProperties = connectivity.getLinkProperties(it)
                )
            }
        } catch (e: SecurityException) {
            emptyMap()
        }

        synchronized(lock) {
            for ((network, entry) in currentStates) {
                // Networks already reported by the callback keep their data
                if (network in testedNetworkStates) {
                    continue
                }
                // Snapshot values only fill fields still null, so data already in the map is not
                // overwritten.
                val currentEntry = networkStates.getOrPut(network) { NetworkEntry(null, null) }
                if (currentEntry.capabilities == null) {
                    currentEntry.capabilities = entry.capabilities
                }
                if (currentEntry.linkProperties == null) {
                    currentEntry.linkProperties = entry.linkProperties
                }
            }

            // Setting the flag and sending inside the lock keeps the first list consistent with
            // the merged map.
            hasSnapshot.value = true
            notifyChanged(hasSnapshot, producer, networkStates)
        }

        ProducerScopes.awaitClosed(
            producer,
            PlayerAction(registered, producer, holder, callback)
        )
    }
}
