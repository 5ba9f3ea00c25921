/*
 * A no-argument callable that updates Compose state holders synchronously, then starts a coroutine
 * in scope that carries on with the focus registry. phase picks the behavior, and the
 * four-argument constructor always sets it to 0. The super call receives a function name and a JVM
 * signature string.
 */
package unnamed;

public final class ClosePanelAction extends ti2 implements Supplier2 {
    public final int phase;
    public final MutableValueHolder loading;
    public final TaskScope scope;
    public final PersistentValueState focusRegistry;
    public final MutableValueHolder visible;

    public ClosePanelAction(TaskScope scope, MutableValueHolder loading, PersistentValueState focusRegistry, MutableValueHolder visible, int phase) {
        super(0, MediaUiUtils2.class, "closeBiography", "PersonScreen$lambda$33$0$closeBiography(Lkotlinx/coroutines/CoroutineScope;Landroidx/compose/runtime/MutableState;Lcom/example/capyplayer/tv/core/designsystem/FocusRegistry;Landroidx/compose/runtime/State;)V", 0);
        this.phase = phase;
        this.scope = scope;
        this.loading = loading;
        this.focusRegistry = focusRegistry;
        this.visible = visible;
    }

    /**
     * Parameter order differs from the other constructor: here focusRegistry comes before loading,
     * so callers must pass arguments in this order.
     */
    public ClosePanelAction(TaskScope scope, PersistentValueState focusRegistry, MutableValueHolder loading, MutableValueHolder visible) {
        super(0, MediaUiUtils2.class, "closeDeleted", "DanmakuSourcesPage$lambda$16$closeDeleted(Lkotlinx/coroutines/CoroutineScope;Landroidx/compose/runtime/MutableState;Landroidx/compose/runtime/MutableState;Lcom/example/capyplayer/tv/core/designsystem/FocusRegistry;)V", 0);
        this.phase = 0;
        this.scope = scope;
        this.loading = loading;
        this.visible = visible;
        this.focusRegistry = focusRegistry;
    }

    @Override
    public final Object invoke() {
        // Phase 1 and every unlisted phase run the same code: loading becomes FALSE and a
        // TrackingCoroutine receives focusRegistry and visible. Phase 0 instead sets both loading
        // and visible to null and launches SettingsPurgeAction with focusRegistry alone.
        switch (this.phase) {
            case 1:
                this.loading.setValue(Boolean.FALSE);
                MediaDetailsKt.launchAsyncDefault(this.scope, null, null, new TrackingCoroutine(this.focusRegistry, this.visible, null, 1), 3);
                return UnitValue.INSTANCE;

            case 0:
                // State changes are made before the coroutine is launched.
                this.loading.setValue(null);
                this.visible.setValue(null);
                MediaDetailsKt.launchAsyncDefault(this.scope, null, null, new SettingsPurgeAction(this.focusRegistry, null, 8), 3);
                return UnitValue.INSTANCE;

            default:
                this.loading.setValue(Boolean.FALSE);
                MediaDetailsKt.launchAsyncDefault(this.scope, null, null, new TrackingCoroutine(this.focusRegistry, this.visible, null, 1), 3);
                return UnitValue.INSTANCE;

        }
    }
}
