/*
 * When Compose restarts the resource section, this re-invokes MediaUiHelper.resourceSection with
 * the arguments captured at the first call and the composer it is handed.
 */
package unnamed;

import kotlin.Unit;

/** Restart block of MediaUiHelper.resourceSection. */
public final class ResourceSectionRestarter implements SuspendFunction2 {
    public final ConnectionViewModel settings;
    public final String resourceId;
    public final CoroutineScope2 scope;
    public final boolean iconsMode;
    public final rh2 onDismiss;
    public final int changed;

    public ResourceSectionRestarter(ConnectionViewModel settings, String resourceId, CoroutineScope2 scope, boolean iconsMode, rh2 onDismiss, int changed) {
        this.settings = settings;
        this.resourceId = resourceId;
        this.scope = scope;
        this.iconsMode = iconsMode;
        this.onDismiss = onDismiss;
        this.changed = changed;
    }

    @Override
    public Object invoke(Object composer, Object changedArg) {
        // The captured flags get bit 1 set and pass through updateChangedFlags before the call.
        MediaUiHelper.resourceSection(this.settings, this.resourceId, this.scope, this.iconsMode, this.onDismiss, (bj2) composer,
                CommonUtilsKt.updateChangedFlags(this.changed | 1));
        return Unit.INSTANCE;
    }
}
