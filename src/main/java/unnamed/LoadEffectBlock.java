package unnamed;

import kotlin.Unit;

/**
 * The resource form's LaunchedEffect keyed on whether a Plex dialog (the sign-in PIN or the server choice) is open and
 * on the form's busy flag: while one is open, shown remembers it; once none is and the form is no longer busy, the
 * focus goes back to the form's Authorize button ("plex-auth").
 */
public final class LoadEffectBlock implements hi2 {
    public final boolean plexOpen;
    public final MutableValueHolder shown;
    public final MutableValueHolder formState;
    public final g11 scope;
    public final qe2 registry;

    public LoadEffectBlock(boolean plexOpen, MutableValueHolder shown, MutableValueHolder formState, g11 scope, qe2 registry, Object continuation) {
        this.plexOpen = plexOpen;
        this.shown = shown;
        this.formState = formState;
        this.scope = scope;
        this.registry = registry;
    }

    @Override
    public Object l(Object coroutineScope, Object continuation) {
        if (this.plexOpen) {
            this.shown.setValue(Boolean.TRUE);
        } else if (Boolean.TRUE.equals(this.shown.getValue()) && !((ResourceFormState) this.formState.getValue()).busy) {
            this.shown.setValue(Boolean.FALSE);
            ResourceFormActions.requestFocus(this.scope, this.registry, "plex-auth");
        }
        return Unit.INSTANCE;
    }
}
