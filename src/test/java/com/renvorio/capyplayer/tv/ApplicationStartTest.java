package com.renvorio.capyplayer.tv;

import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;
import kotlinx.coroutines.Deferred;
import kotlinx.coroutines.Dispatchers;
import kotlinx.coroutines.GlobalScope;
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

        // Startup resumes on the main looper, so the test runs it while it waits.
        Deferred<Object> started = BuildersKt.async(GlobalScope.INSTANCE, Dispatchers.getIO(), CoroutineStart.DEFAULT,
                (scope, continuation) -> app.awaitStartup(continuation));
        long deadline = System.currentTimeMillis() + 30_000;
        while (!started.isCompleted() && System.currentTimeMillis() < deadline) {
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(10);
        }
        assertTrue("startup did not finish", started.isCompleted());
        // getCompleted rethrows a failed startup's error.
        AppContainer container = (AppContainer) started.getCompleted();
        assertSame(app, container.getApplication());
        assertTrue(app.getDatabasePath("capyplayer.db").exists());
    }
}
