package com.renvorio.capyplayer.tv;

import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.CoroutineStart;
import kotlinx.coroutines.Deferred;
import kotlinx.coroutines.Dispatchers;
import kotlinx.coroutines.GlobalScope;
import org.robolectric.RuntimeEnvironment;
import unnamed.AppContainer;

/** Runs suspending app calls from tests while the main looper turns, and the started app's container. */
final class AppRun {
    private AppRun() {
    }

    /** A suspending call as Java writes it: the continuation is its last argument. */
    interface Call {
        Object run(CoroutineScope scope, Continuation<? super Object> continuation) throws Exception;
    }

    @SuppressWarnings("unchecked")
    private static <E extends Throwable> RuntimeException rethrow(Throwable error) throws E {
        throw (E) error;
    }

    static Object await(Call call) throws Exception {
        Function2<CoroutineScope, Continuation<? super Object>, Object> block = (scope, continuation) -> {
            try {
                return call.run(scope, continuation);
            } catch (Exception e) {
                throw AppRun.<RuntimeException>rethrow(e);
            }
        };
        Deferred<Object> job = BuildersKt.async(GlobalScope.INSTANCE, Dispatchers.getIO(), CoroutineStart.DEFAULT, block);
        long deadline = System.currentTimeMillis() + 30_000;
        while (!job.isCompleted() && System.currentTimeMillis() < deadline) {
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(10);
        }
        assertTrue("did not finish", job.isCompleted());
        // getCompleted rethrows the call's failure.
        return job.getCompleted();
    }

    /**
     * The host has the app's native media extension (capy_media3ext: its disc readers are the stand-ins in stubs/), which
     * a JVM cannot load as a library: the app's check of it (SharedConfigHolder.config) answers yes.
     */
    static void mediaExtension() throws Exception {
        java.lang.reflect.Field value = unnamed.LazyValue.class.getDeclaredField("value");
        value.setAccessible(true);
        value.set(unnamed.SharedConfigHolder.config, Boolean.TRUE);
    }

    /**
     * The host creates the app's bound service when the app binds it, as Android does (Robolectric leaves the binder
     * to its host): BadgeMatchService, which the badge rules run in, answers with its Messenger.
     */
    static void badgeMatchService() {
        android.app.Application app = RuntimeEnvironment.getApplication();
        android.content.Intent intent = new android.content.Intent(app, com.renvorio.capyplayer.tv.core.data.badges.BadgeMatchService.class);
        shadowOf(app).setComponentNameAndServiceForBindServiceForIntent(intent, intent.getComponent(),
                org.robolectric.Robolectric.buildService(com.renvorio.capyplayer.tv.core.data.badges.BadgeMatchService.class, intent).create().get().onBind(intent));
    }

    static AppContainer container() throws Exception {
        CapyApplication app = (CapyApplication) RuntimeEnvironment.getApplication();
        return (AppContainer) await((scope, c) -> app.awaitStartup(c));
    }
}
