package com.renvorio.capyplayer.tv;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import unnamed.ApiErrorException;
import unnamed.MediaServerResource;
import unnamed.ResourceRepository;
import unnamed.ServerType;

/** J66: a hidden resource is out of reach while locked, and only the local PIN unlocks it. */
@RunWith(RobolectricTestRunner.class)
public class HiddenResourcesTest {
    @Test
    public void hiddenResourceNeedsThePin() throws Exception {
        ResourceRepository resources = AppRun.container().getMediaRepository();
        MediaServerResource resource = FakeEmby.resource("h1", ServerType.JELLYFIN, "media.local", 8096);
        AppRun.await((scope, c) -> resources.updateResource(resource, c));
        try {
            AppRun.await((scope, c) -> resources.setHidden("h1", true, c));
            fail("hiding needs a PIN");
        } catch (ApiErrorException expected) {
        }
        AppRun.await((scope, c) -> resources.unlock("1234", "1234", c));
        AppRun.await((scope, c) -> resources.setHidden("h1", true, c));
        resources.lockAll();
        try {
            AppRun.await((scope, c) -> resources.findResource("h1", c));
            fail("a hidden resource is locked");
        } catch (ApiErrorException expected) {
            assertEquals("Resource is locked", expected.getMessage());
        }
        assertFalse((Boolean) AppRun.await((scope, c) -> resources.verifyPin("4321", c)));
        assertTrue((Boolean) AppRun.await((scope, c) -> resources.verifyPin("1234", c)));
        assertEquals("h1", ((MediaServerResource) AppRun.await((scope, c) -> resources.findResource("h1", c))).id);
    }
}
