package unnamed

import android.net.LinkProperties
import android.net.NetworkCapabilities

/**
 * What is known of one network (NetworkMonitor's map): its capabilities and link properties, each
 * filled in as the snapshot or the network callback reports it.
 */
class NetworkSnapshot(
    @JvmField var capabilities: NetworkCapabilities?,
    @JvmField var linkProperties: LinkProperties?,
)

/** NetworkSnapshot under the name NetworkMonitor builds it by. */
typealias NetworkEntry = NetworkSnapshot
