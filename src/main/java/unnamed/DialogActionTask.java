/*
 * Callback for dialog buttons. b() first writes the pending MutableValueHolder. It then either
 * focuses an item by key or launches a SettingsPurgeAction on the scope, and returns
 * UnitResult.INSTANCE. index picks the action. Case 0 clears pending to null, and every other case
 * sets it to Boolean.FALSE. The three constructors fill the same four fields from differently
 * ordered parameters. Two take a TaskScope and a PersistentValueState, and one takes a general
 * CoroutineScope and qe2.
 */
package unnamed;

public final class DialogActionTask implements rh2 {

    /**
     * Chooses the branch in b(). It is fixed at construction, and any value outside 0–8, including
     * negatives, takes the default branch.
     */
    public final int index;
    /**
     * Written at the start of every b() call, before the action runs.
     */
    public final MutableValueHolder pending;
    public final CoroutineScope scope;
    /** The focus registry the item is focused through once the dialog closes. */
    public final qe2 request;

    @Override
    public final Object b() {
        // Indices 2, 3, 4, 5, 6 and the default pass 1, 2, 4, 6, 9 and 13 as the
        // SettingsPurgeAction's third argument. launchAsyncDefault gets the same other arguments
        // every time. Indices 0, 1, 7 and 8 focus "source", "restore", "phone" and "type" instead.
        switch (this.index) {
            case 0:
                // This is the only case that writes null rather than Boolean.FALSE.
                this.pending.setValue(null);
                focus("source");
                return UnitResult.INSTANCE;
            case 1:
                this.pending.setValue(Boolean.FALSE);
                focus("restore");
                return UnitResult.INSTANCE;
            case 2:
                this.pending.setValue(Boolean.FALSE);
                // pending is written before the launch, so it changes even if the launched work
                // fails.
                MediaDetailsKt.launchAsyncDefault(this.scope, null, null, new SettingsPurgeAction(request, null, 1), 3);
                return UnitResult.INSTANCE;
            case 3:
                this.pending.setValue(Boolean.FALSE);
                MediaDetailsKt.launchAsyncDefault(this.scope, null, null, new SettingsPurgeAction(request, null, 2), 3);
                return UnitResult.INSTANCE;
            case 4:
                this.pending.setValue(Boolean.FALSE);
                MediaDetailsKt.launchAsyncDefault(this.scope, null, null, new SettingsPurgeAction(request, null, 4), 3);
                return UnitResult.INSTANCE;
            case 5:
                this.pending.setValue(Boolean.FALSE);
                MediaDetailsKt.launchAsyncDefault(this.scope, null, null, new SettingsPurgeAction(request, null, 6), 3);
                return UnitResult.INSTANCE;
            case 6:
                this.pending.setValue(Boolean.FALSE);
                MediaDetailsKt.launchAsyncDefault(this.scope, null, null, new SettingsPurgeAction(request, null, 9), 3);
                return UnitResult.INSTANCE;
            case 7:
                this.pending.setValue(Boolean.FALSE);
                focus("phone");
                return UnitResult.INSTANCE;
            case 8:
                this.pending.setValue(Boolean.FALSE);
                focus("type");
                return UnitResult.INSTANCE;
            default:
                this.pending.setValue(Boolean.FALSE);
                MediaDetailsKt.launchAsyncDefault(this.scope, null, null, new SettingsPurgeAction(request, null, 13), 3);
                return UnitResult.INSTANCE;
        }
    }

    /** Focuses the item tagged key: a PersistentValueState keeps the key for later while that item is not shown yet. */
    private void focus(String key) {
        // The cast selects the launchPlay overload that takes a PersistentValueState. Any other
        // qe2 goes through the general overload.
        if (request instanceof PersistentValueState) {
            UiHelpers.launchPlay(this.scope, (PersistentValueState) request, key);
        } else {
            UiHelpers.launchPlay(this.scope, request, key);
        }
    }

    /**
     * Same fields as the next constructor; only the order of the scope and state parameters
     * differs.
     */
    public DialogActionTask(TaskScope coroutineScope, MutableValueHolder mutableState, PersistentValueState persistentValueState, int i) {
        this.index = i;
        this.scope = coroutineScope;
        this.pending = mutableState;
        this.request = persistentValueState;
    }

    public DialogActionTask(MutableValueHolder mutableState, TaskScope coroutineScope, PersistentValueState persistentValueState, int i) {
        this.index = i;
        this.pending = mutableState;
        this.scope = coroutineScope;
        this.request = persistentValueState;
    }

    /** The component entry editor's form (SettingsPageContent): its selection state, composition scope and focus registry. */
    public DialogActionTask(MutableValueHolder mutableState, CoroutineScope coroutineScope, qe2 registry, int i) {
        this.index = i;
        this.pending = mutableState;
        this.scope = coroutineScope;
        this.request = registry;
    }
}
