/*
 * Holds the arguments of one MixedUtils.MainScreen call and, when invoked with a composer, calls
 * MainScreen again with those same arguments, so each rerun sees what the first call got.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

/**
 * Restart block of MixedUtils.MainScreen: reruns it with the captured arguments.
 */
public final class MainScreenRestart implements Function2 {
    public final NavEntry entry;
    public final AppContainer app;
    public final Producer onExitApp;
    public final Producer onProfileClick;
    public final Producer onSettingsClick;
    public final SuspendBlock onOpenItem;
    public final Callback onOpenCategory;
    public final Callback onOpenSource;
    public final SuspendBlock onPlayItem;
    /**
     * The change flags of the call being captured, kept so the rerun can derive its own flags from
     * them.
     */
    public final int changed;

    public MainScreenRestart(NavEntry entry, AppContainer app, Producer onExitApp, Producer onProfileClick, Producer onSettingsClick, SuspendBlock onOpenItem, Callback onOpenCategory, Callback onOpenSource, SuspendBlock onPlayItem, int changed) {
        this.entry = entry;
        this.app = app;
        this.onExitApp = onExitApp;
        this.onProfileClick = onProfileClick;
        this.onSettingsClick = onSettingsClick;
        this.onOpenItem = onOpenItem;
        this.onOpenCategory = onOpenCategory;
        this.onOpenSource = onOpenSource;
        this.onPlayItem = onPlayItem;
        this.changed = changed;
    }

    /**
     * The first argument must be a UiComposer, or the cast throws; the second is never read.
     */
    @Override
    public Object invoke(Object composer, Object ignored) {
        // Bit 0 is set on the captured flags before CommonUtilsKt.updateChangedFlags derives the
        // flags this rerun passes.
        MixedUtils.MainScreen(entry, app, onExitApp, onProfileClick, onSettingsClick, onOpenItem, onOpenCategory, onOpenSource, onPlayItem, (UiComposer) composer, CommonUtilsKt.updateChangedFlags(changed | 1));
        return Unit.INSTANCE;
    }
}
