package com.renvorio.capyplayer.tv;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import com.renvorio.capyplayer.tv.stub.MoviePilotServer;
import java.net.HttpURLConnection;
import java.net.URI;
import java.net.URL;
import java.nio.charset.StandardCharsets;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import unnamed.AppContainer;
import unnamed.AssistantHttpServer;
import unnamed.BackupState;
import unnamed.MoviePilotState;
import unnamed.PlayerViewModel2;
import unnamed.SyncConstants;
import unnamed.WebDavSyncManager;

/**
 * J83/J90: a MoviePilot account the phone imports (POST /api/v1/imports/services/moviepilot) is the account the open
 * settings page shows; a backup the phone uploads (POST /api/v1/backups/restore) is restored. What the app refuses
 * (no username, no JSON, an empty backup) answers 400, as a bad import does, not 500.
 */
@RunWith(RobolectricTestRunner.class)
public class PhoneImportsTest {

    @Test
    public void thePhonesMoviePilotImportShowsInTheOpenSettings() throws Exception {
        try (MoviePilotServer moviePilot = new MoviePilotServer("admin", "pw", null, 0)) {
            AppContainer container = AppRun.container();
            PlayerViewModel2 settings = new PlayerViewModel2(container);
            String route = start(container) + "api/v1/imports/services/moviepilot";

            assertEquals(400, post(route, "{\"baseUrl\":\"" + moviePilot.address() + "\",\"username\":\" \",\"secret\":\"pw\"}"));
            assertEquals(400, post(route, "not json"));
            assertNull(((MoviePilotState) settings.getMetricsState().getValue()).config);

            assertEquals(200, post(route, "{\"baseUrl\":\"" + moviePilot.address() + "\",\"username\":\"admin\",\"secret\":\"pw\"}"));
            assertNotNull(((MoviePilotState) settings.getMetricsState().getValue()).config);
            String login = moviePilot.find("POST /api/v1/login/access-token");
            assertTrue(login, login.startsWith("POST /api/v1/login/access-token"));
        }
    }

    /** An auth mode the app does not know signs in with the account and password. */
    @Test
    public void aMoviePilotImportWithAnUnknownAuthModeSignsInWithThePassword() throws Exception {
        try (MoviePilotServer moviePilot = new MoviePilotServer("admin", "pw", null, 0)) {
            AppContainer container = AppRun.container();
            PlayerViewModel2 settings = new PlayerViewModel2(container);
            String route = start(container) + "api/v1/imports/services/moviepilot";

            assertEquals(200, post(route, "{\"baseUrl\":\"" + moviePilot.address() + "\",\"authMode\":\"password\",\"username\":\"admin\",\"secret\":\"pw\"}"));
            assertNotNull(((MoviePilotState) settings.getMetricsState().getValue()).config);
        }
    }

    @Test
    public void aBackupUploadedFromThePhoneIsRestored() throws Exception {
        AppContainer container = AppRun.container();
        WebDavSyncManager backups = container.getLibraryScanner();
        byte[] backup = (byte[]) AppRun.await((scope, c) -> backups.exportBackup(SyncConstants.Companion.getCategories(), c));
        String route = start(container) + "api/v1/backups/restore";

        assertEquals(400, post(route, ""));
        assertEquals(200, post(route, new String(backup, StandardCharsets.ISO_8859_1)));
        assertEquals("The backup uploaded from the phone was restored", ((BackupState) backups.getStateFlow().getValue()).message);
    }

    /** Starts the phone assistant: its routes' base on this machine, with the token. */
    private static String start(AppContainer container) throws Exception {
        AssistantHttpServer assistant = container.getNavigationController();
        // No activity is shown here: the assistant is told the app is in the foreground, as a started activity tells it.
        assistant.setActive(true);
        AppRun.await((scope, c) -> assistant.start(c));
        URI link = new URI(assistant.getState().getValue().url);
        return "http://127.0.0.1:" + link.getPort() + link.getPath();
    }

    private static int post(String url, String body) throws Exception {
        HttpURLConnection request = (HttpURLConnection) new URL(url).openConnection();
        request.setRequestMethod("POST");
        request.setDoOutput(true);
        request.getOutputStream().write(body.getBytes(StandardCharsets.ISO_8859_1));
        return request.getResponseCode();
    }
}
