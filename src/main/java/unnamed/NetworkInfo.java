package unnamed;

import java.util.List;

/**
 * What the app knows of one network (NetworkHolder.createNetworkInfo from its capabilities and
 * link properties): whether it is a VPN, Ethernet or Wi-Fi, and its addresses (InetAddress).
 */
public final class NetworkInfo {
    public final boolean isVpn;
    public final boolean isEthernet;
    public final boolean isWifi;
    public final List addresses;

    public NetworkInfo(boolean isVpn, boolean isEthernet, boolean isWifi, List addresses) {
        this.isVpn = isVpn;
        this.isEthernet = isEthernet;
        this.isWifi = isWifi;
        this.addresses = addresses;
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof NetworkInfo)) {
            return false;
        }
        NetworkInfo that = (NetworkInfo) other;
        return isVpn == that.isVpn && isEthernet == that.isEthernet && isWifi == that.isWifi && addresses.equals(that.addresses);
    }

    @Override
    public int hashCode() {
        return ((Boolean.hashCode(isVpn) * 31 + Boolean.hashCode(isEthernet)) * 31 + Boolean.hashCode(isWifi)) * 31 + addresses.hashCode();
    }

    @Override
    public String toString() {
        return "NetworkInfo(isVpn=" + isVpn + ", isEthernet=" + isEthernet + ", isWifi=" + isWifi + ", addresses=" + addresses + ")";
    }
}
