/*
 * Runs the app's Emby client against a real EmbyServer that scans a temporary folder, so the
 * checks cover both the server's folder scan and the client's reading of its answers. The test
 * writes the files first, then starts the server, saves it as resource s1 and gets that source's
 * client from the library manager. It then reads the libraries, their items, the series' episodes
 * and next up through that client, each call made through AppRun.await. Each later call uses ids
 * taken from the earlier answers.
 */
package com.renvorio.capyplayer.tv;

import static org.junit.Assert.assertEquals;

import com.renvorio.capyplayer.tv.stub.EmbyServer;
import java.io.File;
import java.nio.file.Files;
import java.util.Collections;
import java.util.List;
import java.util.stream.Collectors;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import unnamed.ApiClientBase;
import unnamed.AppContainer;
import unnamed.ConnectedSource;
import unnamed.ItemOptions;
import unnamed.LibraryInfo;
import unnamed.MediaItem;
import unnamed.Page;
import unnamed.ServerType;

/**
 * J72, J13: the app signs in to the Emby stand-in (stubs/) over a folder of two videos and lists them as the library "Movies";
 * J25: the folder's series (a subfolder with tvshow.nfo) is in "TV Shows", its two seasons' episodes in order; J14: once an
 * episode is played, next up is the one after it.
 */
@RunWith(RobolectricTestRunner.class)
public class EmbyServerStandInTest {
    @Test
    public void theAppSignsInToTheStandInAndListsTheFolder() throws Exception {
        File folder = Files.createTempDirectory("media").toFile();
        Files.write(new File(folder, "Sintel.mkv").toPath(), new byte[] {1, 2, 3});
        Files.write(new File(folder, "Big Buck Bunny.mp4").toPath(), new byte[] {4, 5});
        // Not a video file, so the expected movie list further down holds only the two videos.
        Files.write(new File(folder, "notes.txt").toPath(), new byte[] {6});
        new File(folder, "Orbit/Season 1").mkdirs();
        new File(folder, "Orbit/Season 2").mkdirs();
        Files.write(new File(folder, "Orbit/tvshow.nfo").toPath(), "<tvshow><title>Orbit</title></tvshow>".getBytes());
        // Written with E02 before E01, so the ordered episode assertion checks sorting rather than
        // file creation order.
        for (String episode : new String[] {"Season 1/Orbit S01E02.mp4", "Season 1/Orbit S01E01.mp4", "Season 2/Orbit S02E01.mp4"}) {
            Files.write(new File(folder, "Orbit/" + episode).toPath(), new byte[] {7});
        }
        // Port 0 has the OS pick a free port, which server.port() reads back; try-with-resources
        // stops the server even when an assertion fails.
        try (EmbyServer server = new EmbyServer(folder, "user", "secret", 0)) {
            AppContainer container = AppRun.container();
            AppRun.await((scope, c) -> container.getMediaRepository().saveResource(
                    FakeEmby.resource("s1", ServerType.EMBY, "127.0.0.1", server.port()), c));
            ApiClientBase api = (ApiClientBase) AppRun.await((scope, c) -> container.getLibraryManager().serverOrNull(new ConnectedSource("s1"), c));
            List<?> libraries = (List<?>) AppRun.await((scope, c) -> api.libraries(c));
            assertEquals("Movies", ((LibraryInfo) libraries.get(0)).name);
            // The same query is reused for both libraries.
            ItemOptions query = new ItemOptions(50, 0, null, null, null, "Primary", null, false, Collections.emptySet(), true,
                    Collections.emptyList(), Collections.emptyMap());
            Page<?> page = (Page<?>) AppRun.await((scope, c) -> api.items(((LibraryInfo) libraries.get(0)).id, query, c));
            // Titles come out sorted: Big Buck Bunny before Sintel, though Sintel was written
            // first.
            assertEquals("[Big Buck Bunny, Sintel]", page.items.stream().map(i -> ((MediaItem) i).title).collect(Collectors.toList()).toString());
            assertEquals("TV Shows", ((LibraryInfo) libraries.get(1)).name);
            MediaItem series = (MediaItem) ((Page<?>) AppRun.await((scope, c) -> api.items(((LibraryInfo) libraries.get(1)).id, query, c))).items.get(0);
            // Asked with the series' id, the answer is a flat list of the episodes of both
            // seasons.
            List<?> episodes = (List<?>) AppRun.await((scope, c) -> api.seasons(series.identity.originalItemId, c));
            // Each entry reads season, "x", episode, then title; for example S01E02 gives "1x2
            // Orbit S01E02".
            assertEquals("[1x1 Orbit S01E01, 1x2 Orbit S01E02, 2x1 Orbit S02E01]", episodes.stream().map(i -> ((MediaItem) i).seasonNumber
                    + "x" + ((MediaItem) i).episodeNumber + " " + ((MediaItem) i).title).collect(Collectors.toList()).toString());
            // next up: nothing before an episode is played, then the first unplayed one after it
            assertEquals(0, ((List<?>) AppRun.await((scope, c) -> api.nextUp(10, Collections.emptyList(), c))).size());
            // Index 0 is S01E01, as the ordered assertion above confirmed.
            AppRun.await((scope, c) -> api.setWatch(((MediaItem) episodes.get(0)).identity.originalItemId, true, c));
            // With S01E01 played, next up moves on to S01E02, the next episode in season order.
            assertEquals("Orbit S01E02", ((MediaItem) ((List<?>) AppRun.await((scope, c) -> api.nextUp(10, Collections.emptyList(), c))).get(0)).title);
        }
    }
}
