package com.renvorio.capyplayer.tv;

import static com.renvorio.capyplayer.tv.Tv.focus;
import static com.renvorio.capyplayer.tv.Tv.focusedLine;
import static com.renvorio.capyplayer.tv.Tv.openSettings;
import static com.renvorio.capyplayer.tv.Tv.press;
import static com.renvorio.capyplayer.tv.Tv.screenText;
import static com.renvorio.capyplayer.tv.Tv.waitFor;
import static org.junit.Assert.assertTrue;

import android.view.KeyEvent;

import com.renvorio.capyplayer.tv.stub.PlexServer;
import java.io.File;
import java.nio.file.Files;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/**
 * J73: from the start, Settings › Resources › Add, the server type Plex, then Authorize and add asks plex.tv (the Plex stand-in)
 * for a PIN and shows its QR code under Authorize Plex; once the PIN is approved the form lists the account's Plex server under Select Plex server,
 * and picking it fills the form (its name, the selected server) and tests the server's connection; Save stores it, and once
 * used its library's movie shows in the home's Next up and Latest rows. J16 on Plex: the movie's cast opens its actor's person
 * page, which lists the actor's films over every library (the actor filter) and no other.
 */
@RunWith(RobolectricTestRunner.class)
public class PlexSignInTest {

    @Test
    public void authorizingPlexListsTheAccountsServerToPick() throws Exception {
        File folder = Files.createTempDirectory("Capy Plex").toFile();
        Files.write(new File(folder, "Night Train.mp4").toPath(), new byte[] {1, 2, 3});
        Files.write(new File(folder, "Night Train.nfo").toPath(),
                "<movie><title>Night Train</title><actor><name>Ada Vance</name></actor></movie>".getBytes());
        String server = folder.getName();
        try (PlexServer plex = new PlexServer(folder, false, 0)) {
            MainActivity activity = openSettings();
            focus(activity, "Resources");
            press(activity, KeyEvent.KEYCODE_DPAD_CENTER);
            focus(activity, "Add");
            press(activity, KeyEvent.KEYCODE_DPAD_CENTER);
            focus(activity, "Server type");
            press(activity, KeyEvent.KEYCODE_DPAD_CENTER);
            focus(activity, "] Plex");
            press(activity, KeyEvent.KEYCODE_DPAD_CENTER);
            String shown = waitFor(activity, "Authorize and add");
            assertTrue(shown, shown.contains("Server type · Plex"));

            focusButton(activity, "Authorize and add");
            press(activity, KeyEvent.KEYCODE_DPAD_CENTER);
            shown = waitFor(activity, "Scan with your phone, sign in to Plex");
            System.out.println("== pin\n" + shown);
            assertTrue(shown, plex.codes.size() == 1 && shown.contains("Authorize Plex"));
            assertTrue(plex.find("GET /api/v2/pins/"), !shown.contains("Select Plex server"));

            plex.approve();
            shown = waitFor(activity, "Select Plex server");
            System.out.println("== servers\n" + shown);
            assertTrue(shown, shown.contains("Select Plex server") && shown.contains(server));
            assertTrue(plex.requests.toString(), !plex.find("GET /api/v2/resources").isEmpty()
                    && !plex.find("GET /api/v2/resources").contains("token=null"));

            focus(activity, "] " + server);
            press(activity, KeyEvent.KEYCODE_DPAD_CENTER);
            shown = waitFor(activity, "Connected · " + server);
            System.out.println("== picked\n" + shown);
            assertTrue(shown, shown.contains("A Plex server is selected") && shown.contains("Name (optional)\n" + server));
            // The form's connection test reached the picked server through the account's list, with the server's token.
            assertTrue(plex.requests.toString(), shown.contains("Connected · " + server) && !shown.contains("Select Plex server")
                    && !plex.find("PMS /library/sections token=").isEmpty() && plex.find("PMS /library/sections token=null").isEmpty());
            // Save stores the Plex resource, which the resources list shows.
            focusButton(activity, "Save");
            press(activity, KeyEvent.KEYCODE_DPAD_CENTER);
            shown = waitFor(activity, "Plex\n" + server + "\nMain route");
            assertTrue(shown, shown.contains("Plex\n" + server + "\nMain route") && !shown.contains("No resources yet"));
            // Used, its library shows on Home: Latest (sorted by date added) and Next up (the server's hubs) list its movie.
            focus(activity, "] " + server);
            press(activity, KeyEvent.KEYCODE_DPAD_CENTER);
            focus(activity, "Use this resource");
            press(activity, KeyEvent.KEYCODE_DPAD_CENTER);
            press(activity, KeyEvent.KEYCODE_BACK);
            press(activity, KeyEvent.KEYCODE_BACK);
            // the rows load one by one
            waitFor(activity, "Next up\nNight Train");
            shown = waitFor(activity, "Latest\nNight Train");
            assertTrue(shown, shown.contains("Next up\nNight Train") && shown.contains("Latest\nNight Train"));
            // Reached (its connection found through plex.tv), the server has its last access (its card: Just now); the client in use stays.
            unnamed.ResourceRepository resources = AppRun.container().getMediaRepository();
            assertTrue(Tv.await(() -> resources.getDisplayedResources().getValue().get(0).getLastAccessed() != null));
            unnamed.MediaServerResource used = resources.getDisplayedResources().getValue().get(0);
            assertTrue(resources.clientCache.entries.get(new unnamed.CacheKeyId(used.id)).getClient() == resources.clientCache.obtainClient(used));
            // The movie's page (My media › Movies), its cast, then the actor's page with her film, and not the one she is not in.
            focus(activity, "Movies");
            press(activity, KeyEvent.KEYCODE_DPAD_CENTER);
            waitFor(activity, "[focused] Night Train");
            press(activity, KeyEvent.KEYCODE_DPAD_CENTER);
            waitFor(activity, "Cast & crew");
            Files.write(new File(folder, "Harbor Lights.mp4").toPath(), new byte[] {1, 2, 3});
            focus(activity, "Ada Vance");
            press(activity, KeyEvent.KEYCODE_DPAD_CENTER);
            shown = waitFor(activity, "People\nAda Vance");
            shown = waitFor(activity, "Night Train");
            assertTrue(shown, shown.contains("Night Train") && !shown.contains("Harbor Lights"));
        }
    }

    /** The form's buttons stand in a row under its rows (Authorize, Save, Cancel): Left and Right move along it. */
    private static void focusButton(MainActivity activity, String label) {
        if (!focusedLine(activity).matches(".*(Authorize|Save|Cancel).*")) {
            focus(activity, "Cancel");
        }
        for (int code : new int[] {KeyEvent.KEYCODE_DPAD_LEFT, KeyEvent.KEYCODE_DPAD_RIGHT}) {
            for (int i = 0; i < 3 && !focusedLine(activity).contains(label); i++) {
                press(activity, code);
            }
        }
        assertTrue(screenText(activity), focusedLine(activity).contains(label));
    }
}
