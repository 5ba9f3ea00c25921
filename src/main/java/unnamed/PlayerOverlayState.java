/*
 * Holds overlay state: a g94 of SliderState with sixteen initial slots and two vm4 flags made by
 * rc5.D, isInteracting from FALSE and isEnabled from TRUE. lastHandledTime starts at
 * Long.MIN_VALUE, below any other long. Content stores an rc5.D(null) value in the composer and
 * runs an effect, a SuspendAction3 of kind 13 passed to kv3.k, only while isEnabled or
 * isInteracting is true. It then gives any returned scope a TransitionRestart that carries changed
 * and this.
 */
package unnamed;

public final class PlayerOverlayState {

    public final g94 pendingItems;

    public final vm4 isInteracting;

    public long lastHandledTime;

    public final vm4 isEnabled;

    public PlayerOverlayState() {
        pendingItems = new g94(new SliderState[16]);
        isInteracting = rc5.D(Boolean.FALSE);
        lastHandledTime = Long.MIN_VALUE;
        isEnabled = rc5.D(Boolean.TRUE);
    }

    public final void Content(int changed, bj2 composer) {
        composer.e0(-318043801);
        // dirty ORs 4 or 2, picked by composer.j(this), into changed: with j true and changed 0 it
        // is 4, and (4 & 3) != 2 holds.
        int dirty = (composer.j(this) ? 4 : 2) | changed;
        if (composer.U(dirty & 1, (dirty & 3) != 2)) {
            Object remembered = composer.P();
            l97 empty = pt0.a;
            if (remembered == empty) {
                remembered = rc5.D(null);
                composer.n0(remembered);
            }

            d94 heldState = (d94) remembered;
            // With both flags false the effect branch is skipped; either flag true takes it.
            if (!(Boolean) isEnabled.getValue() && !(Boolean) isInteracting.getValue()) {
                composer.d0(-143455237);
                composer.s(false);
            } else {
                composer.d0(-144841960);
                boolean ownerChanged = composer.j(this);
                Object effect = composer.P();
                // The effect object is rebuilt when composer.j(this) is true or nothing was stored
                // yet, and otherwise the stored one is reused.
                if (ownerChanged || effect == empty) {
                    effect = new SuspendAction3(heldState, this, null, 13);
                    composer.n0(effect);
                }

                kv3.k((hi2) effect, composer, this);
                composer.s(false);
            }
        } else {
            composer.X();
        }

        qf5 scope = composer.v();
        if (scope != null) {
            scope.d = new TransitionRestart(changed, 19, this);
        }

    }
}
