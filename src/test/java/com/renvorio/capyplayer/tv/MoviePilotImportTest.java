package com.renvorio.capyplayer.tv;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import java.net.HttpURLConnection;
import java.net.URI;
import java.net.URL;
import java.nio.charset.StandardCharsets;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import unnamed.AppContainer;
import unnamed.AssistantHttpServer;
import unnamed.MoviePilotState;
import unnamed.PlayerViewModel2;

/**
 * J83/J90: a MoviePilot account the phone imports (POST /api/v1/imports/services/moviepilot) is the account the open
 * settings page shows; an import the store refuses (no username) answers 400, as a bad import does, not 500.
 */
@RunWith(RobolectricTestRunner.class)
public class MoviePilotImportTest {

    @Test
    public void thePhonesMoviePilotImportShowsInTheOpenSettings() throws Exception {
        try (FakeEmby moviePilot = new FakeEmby()) {
            AppContainer container = AppRun.container();
            PlayerViewModel2 settings = new PlayerViewModel2(container);
            AssistantHttpServer assistant = container.getNavigationController();
            AppRun.await((scope, c) -> assistant.start(c));
            URI link = new URI(assistant.getState().getValue().url);
            String route = "http://127.0.0.1:" + link.getPort() + link.getPath() + "api/v1/imports/services/moviepilot";

            assertEquals(400, post(route, "{\"baseUrl\":\"" + moviePilot.address() + "\",\"username\":\" \",\"secret\":\"pw\"}"));
            assertEquals(400, post(route, "not json"));
            assertNull(((MoviePilotState) settings.getMetricsState().getValue()).config);

            assertEquals(200, post(route, "{\"baseUrl\":\"" + moviePilot.address() + "\",\"username\":\"admin\",\"secret\":\"pw\"}"));
            MoviePilotState shown = (MoviePilotState) settings.getMetricsState().getValue();
            assertNotNull(shown.config);
            String login = moviePilot.find("POST /api/v1/login/access-token");
            assertTrue(login, login.startsWith("POST /api/v1/login/access-token"));
        }
    }

    private static int post(String url, String body) throws Exception {
        HttpURLConnection request = (HttpURLConnection) new URL(url).openConnection();
        request.setRequestMethod("POST");
        request.setDoOutput(true);
        request.getOutputStream().write(body.getBytes(StandardCharsets.UTF_8));
        return request.getResponseCode();
    }
}
