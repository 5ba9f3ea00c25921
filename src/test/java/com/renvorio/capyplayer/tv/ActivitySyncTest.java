package com.renvorio.capyplayer.tv;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;

import unnamed.AppContainer;

/**
 * J96: the background services run while an activity of the app is started (the application's
 * onActivityStarted), stop when the last one stops, and start again with the next start.
 */
@RunWith(RobolectricTestRunner.class)
public class ActivitySyncTest {

    @Test
    public void servicesFollowTheStartedActivities() throws Exception {
        AppContainer container = AppRun.container();
        ActivityController<MainActivity> controller = Robolectric.buildActivity(MainActivity.class).setup();
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue(container.getNavigationController().getActive());
        assertNotNull(container.getSyncJob());

        controller.pause().stop();
        assertFalse(container.getNavigationController().getActive());
        assertNull(container.getSyncJob());

        controller.start();
        assertTrue(container.getNavigationController().getActive());
        assertNotNull(container.getSyncJob());
    }
}
