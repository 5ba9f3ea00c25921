/*
 * Checks the requests the app sends to FakeEmby, which logs each one as method, path, a "signed"
 * marker and body. Saving a resource answers with its id, and marking a movie completed sends a
 * signed POST to the user's PlayedItems.
 */
package com.renvorio.capyplayer.tv;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import com.renvorio.capyplayer.tv.core.model.ContentKind;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import unnamed.AppContainer;
import unnamed.ConnectedSource;
import unnamed.MediaIdentity;

/** J72/J29 on Emby: adding a server signs in to it, and marking an item played there sends it with the session's token. */
@RunWith(RobolectricTestRunner.class)
public class EmbyServerTest {
    @Test
    public void addedServerSignsInAndMarksPlayed() throws Exception {
        try (FakeEmby emby = new FakeEmby()) {
            AppContainer container = AppRun.container();
            assertEquals("e1", AppRun.await((scope, c) -> container.getMediaRepository().saveResource(emby.resource("e1"), c)));
            AppRun.await((scope, c) -> container.getLibraryManager().setCompleted(
                    new MediaIdentity(new ConnectedSource("e1"), "item9", ContentKind.MOVIE), true, c));
            // If no request matches, find returns the whole log, so the failure message shows what
            // was sent.
            assertTrue(emby.find("POST /emby/Users/AuthenticateByName "), emby.find("POST /emby/Users/AuthenticateByName ").contains("\"Username\":\"user\""));
            String last = emby.requests.get(emby.requests.size() - 1);
            // "signed" means the request carried token tok and u1 is the user id, both from
            // FakeEmby's sign-in answer; the mark must also be the last request.
            assertTrue(emby.requests.toString(), last.startsWith("POST /emby/Users/u1/PlayedItems/item9 signed"));
        }
    }
}
