/*
 * Implements four key-event handlers in one class. Each constructor fixes kind to 0, 1, 2 or 3 and
 * stores its arguments in the shared Object fields, whose real types depend on kind. invoke casts
 * its argument to KeyEventHolder, reads the native KeyEvent and branches on kind. For kinds 0 to
 * 2, only events for which ComposeHelpers4.keyActionType returns 2 can act; kind 3 skips that
 * check. The Boolean result reports whether the event was consumed, and kind 3 always returns
 * false. A field must be cast back to the same type its kind's constructor stored.
 */
package unnamed;

import android.view.KeyEvent;

import java.util.Map;

public final class KeyEventFilterLambda implements Callback {
    public final int kind;
    public final boolean disabled;
    public final Object ctx;
    public final Object action;
    public final Object scope;
    public final MutableValueHolder flag;
    public final Object extra;

    /**
     * Kind 0: action is the Supplier2 run on toggle while flag is false, extra is the view model
     * whose hasError blocks the import, and ctx is the state handed to the import task.
     */
    public KeyEventFilterLambda(boolean z, Supplier2 supplier2, MutableValueHolder mutableValueHolder, PlayerViewModel2 playerViewModel2, CoroutineScope coroutineScope, PersistentValueState persistentValueState) {
        this.kind = 0;
        this.disabled = z;
        this.action = supplier2;
        this.flag = mutableValueHolder;
        this.extra = playerViewModel2;
        this.scope = coroutineScope;
        this.ctx = persistentValueState;
    }

    /**
     * Kind 2: flag must be true before confirm can act, extra is the FlingController reset before
     * the retry coroutine starts, and ctx is the Scheduler given to that coroutine.
     */
    public KeyEventFilterLambda(boolean z, MutableValueHolder mutableValueHolder, FlingController flingController, CoroutineScope coroutineScope, Scheduler scheduler, Supplier2 supplier2) {
        this.kind = 2;
        this.disabled = z;
        this.flag = mutableValueHolder;
        this.extra = flingController;
        this.scope = coroutineScope;
        this.ctx = scheduler;
        this.action = supplier2;
    }

    /**
     * Kind 1: ctx holds the state whose initialValue must match the expected key, action is the
     * ListState whose error picks that key, and extra is the Scheduler passed to the retry helper.
     */
    public KeyEventFilterLambda(PersistentValueState persistentValueState, boolean z, ListState listState, CoroutineScope coroutineScope, MutableValueHolder mutableValueHolder, Scheduler scheduler) {
        this.kind = 1;
        this.ctx = persistentValueState;
        this.disabled = z;
        this.action = listState;
        this.scope = coroutineScope;
        this.flag = mutableValueHolder;
        this.extra = scheduler;
    }

    /**
     * Kind 3: flag holds a String that must be null, action is a Boolean holder that must be true,
     * extra is the Map written to, and scope is the Counter supplying the key.
     */
    public KeyEventFilterLambda(boolean z, PersistentValueState persistentValueState, MutableValueHolder mutableValueHolder, MutableValueHolder mutableValueHolder2, Map map, Counter counter) {
        this.kind = 3;
        this.disabled = z;
        this.ctx = persistentValueState;
        this.flag = mutableValueHolder;
        this.action = mutableValueHolder2;
        this.extra = map;
        this.scope = counter;
    }

    @Override // unnamed.Callback
    public final Object invoke(Object obj) {
        int i = this.kind;
        boolean z = true;
        MutableValueHolder mutableValueHolder = this.flag;
        boolean z2 = false;
        Object obj2 = this.scope;
        Object obj3 = this.extra;
        Object obj4 = this.ctx;
        Object obj5 = this.action;
        boolean z3 = this.disabled;
        switch (i) {
            case 0:
                KeyEvent keyEvent = ((KeyEventHolder) obj).nativeKeyEvent;
                keyEvent.getClass();
                // A disabled handler, or any other action type, falls through and returns false.
                if (!z3 && ComposeHelpers4.keyActionType(keyEvent) == 2) {
                    long packIntToLong = CoreUtilsKt.packIntToLong(keyEvent.getKeyCode());
                    // TOGGLE is consumed whatever the flag holds. With the flag set and no error,
                    // the flag is cleared and the import task is launched; with an error, nothing
                    // happens, but true is still returned.
                    if (KeyCodes.matches(packIntToLong, KeyCodes.TOGGLE)) {
                        if (((Boolean) mutableValueHolder.getValue()).booleanValue()) {
                            PlayerViewModel2 playerViewModel2 = (PlayerViewModel2) obj3;
                            CoroutineScope coroutineScope = (CoroutineScope) obj2;
                            PersistentValueState persistentValueState = (PersistentValueState) obj4;
                            if (!((Boolean) playerViewModel2.hasError.getValue()).booleanValue()) {
                                mutableValueHolder.setValue(Boolean.FALSE);
                                MediaDetailsKt.launchAsyncDefault(coroutineScope, null, null, new SuspendActionTask(persistentValueState, "badge-import", null, 0), 3);
                            }
                        } else {
                            ((Supplier2) obj5).get();
                        }
                        return Boolean.valueOf(z);
                    }
                }
                z = false;
                return Boolean.valueOf(z);
            case 1:
                KeyEvent keyEvent2 = ((KeyEventHolder) obj).nativeKeyEvent;
                ListState listState = (ListState) obj5;
                PersistentValueState persistentValueState2 = (PersistentValueState) obj4;
                keyEvent2.getClass();
                // Unlike kinds 0 and 2, disabled does not block CONFIRM here; it only affects
                // which key ACTION expects.
                if (ComposeHelpers4.keyActionType(keyEvent2) == 2) {
                    long packIntToLong2 = CoreUtilsKt.packIntToLong(keyEvent2.getKeyCode());
                    if (KeyCodes.matches(packIntToLong2, KeyCodes.CONFIRM)) {
                        z2 = persistentValueState2.commit("summary");
                    } else if (KeyCodes.matches(packIntToLong2, KeyCodes.ACTION)) {
                        String str;
                        // For example, an enabled handler with a list error expects header-retry,
                        // while a disabled one or one with no error expects sort. If initialValue
                        // differs, the result stays false.
                        if (!z3 && listState.error != null) {
                            str = "header-retry";
                        } else {
                            str = "sort";
                        }
                        if (MediaDetailsKt.nullSafeEquals(persistentValueState2.initialValue, str)) {
                            z2 = MediaUiUtils2.handleMemberRetry(listState, persistentValueState2, (CoroutineScope) obj2, mutableValueHolder, (Scheduler) obj3);
                        }
                    }
                    return Boolean.valueOf(z2);
                }
                return Boolean.FALSE;
            case 2:
                KeyEvent keyEvent3 = ((KeyEventHolder) obj).nativeKeyEvent;
                keyEvent3.getClass();
                // The flag must be true, the handler enabled and the action type 2; failing any
                // one leaves the event unconsumed.
                if (!((Boolean) mutableValueHolder.getValue()).booleanValue() || z3 || ComposeHelpers4.keyActionType(keyEvent3) != 2) {
                    z = false;
                } else {
                    long packIntToLong3 = CoreUtilsKt.packIntToLong(keyEvent3.getKeyCode());
                    if (KeyCodes.matches(packIntToLong3, KeyCodes.CONFIRM)) {
                        FlingController flingController = (FlingController) obj3;
                        CoroutineScope coroutineScope2 = (CoroutineScope) obj2;
                        Scheduler scheduler = (Scheduler) obj4;
                        Supplier2 supplier2 = (Supplier2) obj5;
                        flingController.reset();
                        MediaDetailsKt.launchAsyncDefault(coroutineScope2, null, null, new DelayedRetryCoroutine(scheduler, supplier2, mutableValueHolder, null, 2), 3);
                        return Boolean.valueOf(z);
                    }
                    z = false;
                }
                return Boolean.valueOf(z);
            default:
                ((KeyEventHolder) obj).nativeKeyEvent.getClass();
                // Records only when the handler is enabled, the String holder is null and the
                // Boolean holder is true. A null initialValue writes nothing to the map.
                if (!z3 && ((String) mutableValueHolder.getValue()) == null && ((Boolean) ((MutableValueHolder) obj5).getValue()).booleanValue()) {
                    String str2 = ((PersistentValueState) obj4).initialValue;
                    if (str2 != null) {
                        ((Map) obj3).put(((Counter) obj2).currentKey(), str2);
                    }
                }
                return Boolean.FALSE;
        }
    }
}
