package com.renvorio.capyplayer.tv;

import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import unnamed.AppContainer;
import unnamed.CrashHandler;

/** J1/J6: the Application's start installs the crash handler, opens the database and builds the container. */
@RunWith(RobolectricTestRunner.class)
public class ApplicationStartTest {
    @Test
    public void startCompletesWithTheContainer() throws Exception {
        CapyApplication app = (CapyApplication) RuntimeEnvironment.getApplication();
        assertTrue(Thread.getDefaultUncaughtExceptionHandler() instanceof CrashHandler);

        // Startup resumes on the main looper; AppRun turns it while it waits, and rethrows a failed startup's error.
        AppContainer container = AppRun.container();
        assertSame(app, container.getApplication());
        assertTrue(app.getDatabasePath("capyplayer.db").exists());
    }
}
