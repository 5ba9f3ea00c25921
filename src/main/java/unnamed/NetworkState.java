package unnamed;

import java.net.InetAddress;
import java.util.List;

/**
 * What a network offers the phone assistant's address list (ByteFormatter kind 3): whether it is
 * a VPN, Ethernet or Wi-Fi, and its addresses.
 */
public final class NetworkState {
    public final boolean isVpn;
    public final boolean isEthernet;
    public final boolean isWifi;
    public final List<InetAddress> addresses;

    public NetworkState(boolean isVpn, boolean isEthernet, boolean isWifi, List<InetAddress> addresses) {
        this.isVpn = isVpn;
        this.isEthernet = isEthernet;
        this.isWifi = isWifi;
        this.addresses = addresses;
    }
}
