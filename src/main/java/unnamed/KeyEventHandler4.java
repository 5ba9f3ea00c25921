/*
 * Handles key events in two modes chosen by kind, with each constructor argument stored as Object
 * and cast back in invoke. Kind 0 stores in a state holder whether the key matches KEY_HOLD. When
 * the playback holder is true and the list has more than one entry, it also moves a counter by -1
 * or +1 on a first left or right press. It never reports the event as handled. Other kinds check
 * the player state and the persisted value, then either consume the key, run the confirm action
 * for center, or return false.
 */
package unnamed;

import android.view.KeyEvent;

import java.util.List;

public final class KeyEventHandler4 implements Callback {
    public final int kind;
    public final Object list;
    public final Object state;
    public final Object playback;
    public final Object callback;

    public KeyEventHandler4(Object list, Object state, Object playback, Object callback, int kind) {
        this.kind = kind;
        this.list = list;
        this.state = state;
        this.playback = playback;
        this.callback = callback;
    }

    @Override
    public final Object invoke(Object event) {
        int kind = this.kind;
        Object callbackValue = this.callback;
        // Starts true; only the default branch changes it, and kind 0 returns false without
        // reading it.
        boolean handled = true;
        Object listValue = this.list;
        Object stateValue = this.state;
        Object playbackValue = this.playback;
        switch (kind) {
            case 0: {
                KeyEvent keyEvent = ((KeyEventHolder) event).nativeKeyEvent;
                Counter counter = (Counter) callbackValue;
                // getClass() only forces a NullPointerException here if the native event is null.
                keyEvent.getClass();
                if (ComposeHelpers4.keyActionType(keyEvent) == 2) {
                    ((MutableValueHolder) stateValue).setValue(KeyCodes.matches(CoreUtilsKt.packIntToLong(keyEvent.getKeyCode()), KeyCodes.KEY_HOLD));
                }
                // With one entry or none in the list, left and right leave the counter unchanged.
                if (((Boolean) ((MutableValueHolder) playbackValue).getValue()).booleanValue() && ((List) listValue)
                .size() > 1) {
                    // A repeat count of 0 limits the step to the first event of a held key, so
                    // holding left moves the counter by one, not once per repeat.
                    if (ComposeHelpers4.keyActionType(keyEvent) == 2 && keyEvent.getRepeatCount() == 0) {
                        long keyCode = CoreUtilsKt.packIntToLong(keyEvent.getKeyCode());
                        if (KeyCodes.matches(keyCode, KeyCodes.KEY_LEFT)) {
                            counter.i(-1);
                        } else {
                            if (KeyCodes.matches(keyCode, KeyCodes.KEY_RIGHT)) {
                                counter.i(1);
                            }
                        }
                    }
                }
                return Boolean.FALSE;
            }
            default: {
                KeyEvent keyEvent = ((KeyEventHolder) event)
                .nativeKeyEvent;
                KeyRepeatGuard keyRepeatGuard = (KeyRepeatGuard) playbackValue;
                PlaybackController playbackController = (PlaybackController) stateValue;
                PersistentValueState persistentValueState = (PersistentValueState) listValue;
                keyEvent.getClass();
                // Only a non-repeated event whose keyActionType is 2 can be handled; all others
                // fall to the else branch and return false.
                if (ComposeHelpers4.keyActionType(keyEvent) == 2 && keyEvent.getRepeatCount() == 0) {
                    String str = persistentValueState.initialValue;
                    // A null initialValue is replaced by an empty string before the three
                    // NumberParser2.N checks.
                    if (str == null) {
                        str = "";
                    }
                    // enabled needs the player state's m flag and requires NumberParser2.N to
                    // return false for all three of "ep:", "episode-season:" and "episode-quick:".
                    boolean enabled = ((PlayerStateValue) playbackController.stateFlow.k.getValue()).m
                            && !NumberParser2.N(str, "ep:", false) && !NumberParser2.N(str, "episode-season:", false)
                            && !NumberParser2.N(str, "episode-quick:", false);
                    // Navigation keys are consumed without resetting the guard while it is active
                    if (!enabled || !keyRepeatGuard.k || !KeyCodes.matches(CoreUtilsKt.packIntToLong(keyEvent.getKeyCode()), KeyCodes.KEY_UP)
                            && !KeyCodes.matches(CoreUtilsKt.packIntToLong(keyEvent.getKeyCode()), KeyCodes.KEY_LEFT)
                            && !KeyCodes.matches(CoreUtilsKt.packIntToLong(keyEvent.getKeyCode()), KeyCodes.KEY_RIGHT)
                            && !KeyCodes.matches(CoreUtilsKt.packIntToLong(keyEvent.getKeyCode()), KeyCodes.KEY_DOWN)
                            && !KeyCodes.matches(CoreUtilsKt.packIntToLong(keyEvent.getKeyCode()), KeyCodes.KEY_PAGE_UP)
                            && !KeyCodes.matches(CoreUtilsKt.packIntToLong(keyEvent.getKeyCode()), KeyCodes.KEY_PAGE_DOWN)) {
                        // Reached for every first press other than the consumed navigation case,
                        // so a center press also resets the guard before onConfirm runs.
                        keyRepeatGuard.a();
                        // Only center while enabled is true runs onConfirm and stays handled; any
                        // other key returns false.
                        if (enabled && KeyCodes.matches(CoreUtilsKt.packIntToLong(keyEvent.getKeyCode()), KeyCodes.KEY_CENTER)) {
                            PlayerKeyActions.onConfirm(playbackController, persistentValueState, (CoroutineScope) callbackValue);
                        } else {
                            handled = false;
                        }
                    }
                } else {
                    handled = false;
                }
                return handled;
            }
        }
    }
}
