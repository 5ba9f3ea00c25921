package com.renvorio.capyplayer.tv;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;

import com.renvorio.capyplayer.tv.core.model.ContentKind;

import java.time.Duration;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import unnamed.AppContainer;
import unnamed.ConnectedSource;
import unnamed.ErrorCode;
import unnamed.MediaIdentity;
import unnamed.ServerListState;
import unnamed.ServerListViewModel;

/**
 * The person page's store (ServerListViewModel, ResourceStateHandler kind 0): when the resource its media comes from
 * is deleted (or locked away), the page stops with "The resource was removed or locked" instead of loading.
 */
@RunWith(RobolectricTestRunner.class)
public class ServerListResourceTest {

    @Test
    public void removingTheSelectedResourceShowsTheRemovedError() throws Exception {
        try (FakeEmby emby = new FakeEmby()) {
            AppContainer container = AppRun.container();
            AppRun.await((scope, c) -> container.getMediaRepository().saveResource(emby.resource("e1"), c));
            ServerListViewModel vm = new ServerListViewModel(container);
            MediaIdentity media = new MediaIdentity(new ConnectedSource("e1"), "p1", ContentKind.PERSON);
            vm.mutableState.setValue(new ServerListState(media, null, null, false));
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));

            AppRun.await((scope, c) -> container.getMediaRepository().deleteResource("e1", c));
            // The page's store hears of the deletion through the resources' flow.
            Tv.await(() -> ((ServerListState) vm.mutableState.getValue()).error != null);

            ServerListState state = (ServerListState) vm.mutableState.getValue();
            assertEquals(ErrorCode.FORBIDDEN, state.error.code);
            assertEquals("The resource was removed or locked", state.error.message);
        }
    }
}
