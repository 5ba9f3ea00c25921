package unnamed;

import android.os.Handler;
import android.os.Looper;

import kotlin.Unit;

/**
 * The navigation graph's content that captures nothing (SuspendActionContinuation label 2): the
 * start route's screen. The host is composed once the app is ready (MainActivity shows it after
 * startup), so the start screen only moves on to the home route, taking itself off the back stack.
 */
public final class NavContentSingletons {
    public static final TrackedComposableLambda startContent = new TrackedComposableLambda(-1839209516, false, new StartContent());

    private NavContentSingletons() {
    }

    /** The start route's (scope, entry, composer, changed) content. */
    static final class StartContent implements ComposableItem {
        @Override
        public Object invoke(Object scope, Object entry, Object composer, Object changed) {
            Composer c = (Composer) composer;
            c.startReplaceGroup(-1839209516);
            Object done = c.rememberedValue();
            if (done == ComposerEmptyValue.EMPTY && entry instanceof BackStackEntry) {
                final BackStackEntry start = (BackStackEntry) entry;
                c.updateRememberedValue(Boolean.TRUE);
                // Navigating changes the back stack the host reads, so it runs after this frame.
                new Handler(Looper.getMainLooper()).post(() -> {
                    NavigationCore core = start.core;
                    if (core != null && core.currentEntry() == start) {
                        core.backStack.remove(start);
                        core.navigateTo(HomeRoute.INSTANCE, null);
                    }
                });
            }
            c.endReplaceGroup();
            return Unit.INSTANCE;
        }
    }
}
