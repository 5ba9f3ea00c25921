/*
 * Opens the phone setup assistant from Settings, then plays network changes straight into the
 * ConnectivityManager callbacks the app registered, checking the address the page shows after each
 * change. Networks are built with Robolectric shadows and announced on every callback with
 * onAvailable, onCapabilitiesChanged and onLinkPropertiesChanged, in that order. Losses are
 * reported with onLost. The sequence is: one Wi-Fi network, a second wired network that enables
 * Switch network, then the loss of every network.
 */
package com.renvorio.capyplayer.tv;

import static com.renvorio.capyplayer.tv.Tv.focus;
import static com.renvorio.capyplayer.tv.Tv.openSettings;
import static com.renvorio.capyplayer.tv.Tv.press;
import static com.renvorio.capyplayer.tv.Tv.screenText;
import static com.renvorio.capyplayer.tv.Tv.waitFor;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.net.ConnectivityManager;
import android.net.LinkAddress;
import android.net.LinkProperties;
import android.net.Network;
import android.net.NetworkCapabilities;
import android.view.KeyEvent;

import java.net.InetAddress;
import java.util.ArrayList;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowNetwork;
import org.robolectric.shadows.ShadowNetworkCapabilities;

/**
 * J9: while the phone assistant runs, it follows the TV's networks: a Wi-Fi network that comes up moves its link to
 * that network's address, Switch network (with a second network up) moves it to the other one, and with every network
 * lost it shows that the TV has no LAN address, with Retry.
 */
@RunWith(RobolectricTestRunner.class)
public class AssistantNetworkTest {

    @Test
    public void theAssistantsLinkFollowsANetworkChange() throws Exception {
        // Startup must finish before the settings screen can be driven.
        AppRun.container();
        MainActivity activity = openSettings();
        focus(activity, "[focused] Services and accounts");
        press(activity, KeyEvent.KEYCODE_DPAD_CENTER);
        waitFor(activity, "Open and scan to use");
        press(activity, KeyEvent.KEYCODE_DPAD_RIGHT);
        // Up is pressed until the assistant row has focus, at most 8 times, so a missing row fails
        // at the wait below instead of looping forever.
        for (int i = 0; i < 8 && !screenText(activity).contains("[focused] Phone setup assistant"); i++) {
            press(activity, KeyEvent.KEYCODE_DPAD_UP);
        }
        press(activity, KeyEvent.KEYCODE_DPAD_CENTER);
        String shown = waitFor(activity, "Scan the QR code or open this address on your phone");
        assertTrue(shown, shown.contains("http://"));

        ConnectivityManager connectivity = (ConnectivityManager) RuntimeEnvironment.getApplication().getSystemService(Context.CONNECTIVITY_SERVICE);
        List<ConnectivityManager.NetworkCallback> callbacks = new ArrayList<>();
        // The callbacks exist only once the assistant runs, so the test waits for them and then
        // copies them into its own list, giving the loops below a fixed set.
        Tv.await(() -> !shadowOf(connectivity).getNetworkCallbacks().isEmpty());
        callbacks.addAll(shadowOf(connectivity).getNetworkCallbacks());
        assertTrue("no network callback", !callbacks.isEmpty());
        // A Wi-Fi network comes up with the address 192.168.50.7.
        Network wifi = ShadowNetwork.newInstance(77);
        NetworkCapabilities capabilities = ShadowNetworkCapabilities.newInstance();
        // The transport type is what marks this network as Wi-Fi for the app.
        shadowOf(capabilities).addTransportType(NetworkCapabilities.TRANSPORT_WIFI);
        LinkProperties link = new LinkProperties();
        // The address carries a /24 prefix; the page is expected to show only its host part.
        link.addLinkAddress(new LinkAddress(InetAddress.getByName("192.168.50.7"), 24));
        for (ConnectivityManager.NetworkCallback callback : callbacks) {
            callback.onAvailable(wifi);
            callback.onCapabilitiesChanged(wifi, capabilities);
            callback.onLinkPropertiesChanged(wifi, link);
        }
        // Only the scheme and host are matched, because the port follows the colon and is not
        // fixed by the test.
        shown = waitFor(activity, "http://192.168.50.7:");
        // With a single network up there is nothing to switch to, so Switch network must be
        // absent.
        assertTrue(shown, shown.contains("http://192.168.50.7:") && !shown.contains("Switch network"));

        // An Ethernet network comes up too (10.0.0.9): the link stays, and Switch network moves it to the other address.
        Network ethernet = ShadowNetwork.newInstance(78);
        NetworkCapabilities wired = ShadowNetworkCapabilities.newInstance();
        shadowOf(wired).addTransportType(NetworkCapabilities.TRANSPORT_ETHERNET);
        LinkProperties wiredLink = new LinkProperties();
        wiredLink.addLinkAddress(new LinkAddress(InetAddress.getByName("10.0.0.9"), 24));
        for (ConnectivityManager.NetworkCallback callback : callbacks) {
            callback.onAvailable(ethernet);
            callback.onCapabilitiesChanged(ethernet, wired);
            callback.onLinkPropertiesChanged(ethernet, wiredLink);
        }
        // The second network brings up Switch network, while the link still names the Wi-Fi
        // address.
        shown = waitFor(activity, "Switch network");
        assertTrue(shown, shown.contains("http://192.168.50.7:"));
        focus(activity, "Switch network");
        press(activity, KeyEvent.KEYCODE_DPAD_CENTER);
        // After the switch, the link shows the wired address, and the Wi-Fi one is gone from the
        // screen.
        shown = waitFor(activity, "http://10.0.0.9:");
        assertTrue(shown, shown.contains("http://10.0.0.9:") && !shown.contains("http://192.168.50.7:"));
        for (ConnectivityManager.NetworkCallback callback : callbacks) {
            // The wired network is dropped first, so the next step only has to remove Wi-Fi and
            // whatever else is listed.
            callback.onLost(ethernet);
        }

        // Every network is lost: the TV is offline.
        for (ConnectivityManager.NetworkCallback callback : callbacks) {
            callback.onLost(wifi);
            // getAllNetworks can list networks the test never created, so each of them is reported
            // lost too, leaving no network with an address.
            for (Network network : connectivity.getAllNetworks()) {
                callback.onLost(network);
            }
        }
        shown = waitFor(activity, "No LAN address");
        // With no network left, the page shows the no-address message and Retry, and the old Wi-Fi
        // link is no longer on screen.
        assertTrue(shown, shown.contains("No LAN address; connect TV and phone to the same network") && !shown.contains("http://192.168.50.7:")
                && shown.contains("Retry"));
    }
}
