/*
 * Wraps one of several screen-local close handlers as a zero-argument callable. Each instance
 * captures a coroutine scope, a state and a registry at construction, and b() switches on kind to
 * decide what to do with them. The first constructor sends a handler name and descriptor chosen by
 * kind to the ti2 superclass. The second constructor sends the closeOptions metadata whatever kind
 * it is given. The kind therefore drives both the metadata and the behaviour, so the helper tables
 * and b() must agree on what each number means.
 */
package unnamed;

import kotlin.Unit;

// Kotlin function reference to a screen's local close handler; kind selects which one.
public final class CloseActionReference extends ti2 implements rh2 {
    /**
     * Selects the metadata in the first constructor and the branch in b(). Kinds 8, 9 and any
     * value without a case get closeSort metadata from the helpers. In b(), any value without a
     * case runs the default branch, which uses purge code 17.
     */
    public final int kind;
    /**
     * Close kinds set this to Boolean.FALSE in b(). Kinds 0, 1, 3 and 4 hand it unchanged to
     * launchRefresh or launchPending instead.
     */
    public final d94 state;
    public final g11 scope;
    public final qe2 registry;

    /**
     * The two constructors take the same types with scope and state swapped, and that swap is what
     * lets both overloads exist. Callers must pick the overload whose metadata they want, because
     * the fields end up the same either way.
     */
    public CloseActionReference(g11 scope, d94 state, qe2 registry, int kind) {
        // The owner class is MediaUiUtils2 in both constructors. The leading and trailing 0 are
        // passed straight through to ti2.
        super(0, MediaUiUtils2.class, closeActionName(kind), closeActionSignature(kind), 0);
        this.kind = kind;
        this.state = state;
        this.scope = scope;
        this.registry = registry;
    }

    /**
     * Unlike the first constructor, kind does not affect the metadata here. It only reaches b().
     */
    public CloseActionReference(d94 state, g11 scope, qe2 registry, int kind) {
        super(0, MediaUiUtils2.class, "closeOptions",
                "ResourceFormScreen$lambda$21$closeOptions(Landroidx/compose/runtime/MutableState;Lkotlinx/coroutines/CoroutineScope;Lcom/renvorio/capyplayer/tv/core/designsystem/FocusRegistry;)V",
                0);
        this.kind = kind;
        this.state = state;
        this.scope = scope;
        this.registry = registry;
    }

    /**
     * Kinds 0 and 1 share a name, and so do 3 and 4. Kinds 8 and 9 have no case and return the
     * default closeSort, as does any other unlisted value.
     */
    private static String closeActionName(int i) {
        switch (i) {
            case 0:
            default:
                return "closeSort";
            case 1:
                return "closeSort";
            case 2:
                return "closeWords";
            case 3:
                return "closePanel";
            case 4:
                return "closePanel";
            case 5:
                return "closeConfig";
            case 6:
                return "closePriorities";
            case 7:
                return "closeLogs";
            case 10:
                return "closeFontAssistant";
            case 11:
                return "closeFamily";
        }
    }

    /**
     * Has the same case layout as closeActionName. An entry added or changed in one table needs
     * the matching entry in the other, so that name and descriptor describe the same function.
     */
    private static String closeActionSignature(int i) {
        switch (i) {
            case 0:
            default:
                return "CollectionScreen$lambda$25$0$closeSort(Lkotlinx/coroutines/CoroutineScope;Landroidx/compose/runtime/MutableState;Lcom/renvorio/capyplayer/tv/core/designsystem/FocusRegistry;)V";
            case 1:
                return "CollectionScreen$lambda$25$0$closeSort(Lkotlinx/coroutines/CoroutineScope;Landroidx/compose/runtime/MutableState;Lcom/renvorio/capyplayer/tv/core/designsystem/FocusRegistry;)V";
            case 2:
                return "DanmakuSettingsPage$lambda$5$closeWords(Lkotlinx/coroutines/CoroutineScope;Landroidx/compose/runtime/MutableState;Lcom/renvorio/capyplayer/tv/core/designsystem/FocusRegistry;)V";
            case 3:
                return "MediaListScreen$lambda$30$0$0$closePanel(Lkotlinx/coroutines/CoroutineScope;Landroidx/compose/runtime/MutableState;Lcom/renvorio/capyplayer/tv/core/designsystem/FocusRegistry;)V";
            case 4:
                return "MediaListScreen$lambda$30$0$0$closePanel(Lkotlinx/coroutines/CoroutineScope;Landroidx/compose/runtime/MutableState;Lcom/renvorio/capyplayer/tv/core/designsystem/FocusRegistry;)V";
            case 5:
                return "PlaybackSettingsPage$lambda$14$closeConfig(Lkotlinx/coroutines/CoroutineScope;Landroidx/compose/runtime/MutableState;Lcom/renvorio/capyplayer/tv/core/designsystem/FocusRegistry;)V";
            case 6:
                return "PlaybackSettingsPage$lambda$14$closePriorities(Lkotlinx/coroutines/CoroutineScope;Landroidx/compose/runtime/MutableState;Lcom/renvorio/capyplayer/tv/core/designsystem/FocusRegistry;)V";
            case 7:
                return "PlaybackSettingsPage$lambda$14$closeLogs(Lkotlinx/coroutines/CoroutineScope;Landroidx/compose/runtime/MutableState;Lcom/renvorio/capyplayer/tv/core/designsystem/FocusRegistry;)V";
            case 10:
                return "SubtitleSettingsPage$lambda$8$closeFontAssistant(Lkotlinx/coroutines/CoroutineScope;Landroidx/compose/runtime/MutableState;Lcom/renvorio/capyplayer/tv/core/designsystem/FocusRegistry;)V";
            case 11:
                return "SubtitleSettingsPage$lambda$8$closeFamily(Lkotlinx/coroutines/CoroutineScope;Landroidx/compose/runtime/MutableState;Lcom/renvorio/capyplayer/tv/core/designsystem/FocusRegistry;)V";
        }
    }

    /**
     * Kinds 0 and 1 call launchRefresh and kinds 3 and 4 call launchPending. Kinds 8 and 9 close the
     * state and request focus on "options". The rest close the state and launch
     * SettingsPurgeAction with a per-kind code.
     */
    @Override
    public final Object b() {
        int i = this.kind;
        // Every branch returns this same Unit value.
        Unit unit = o57.a;
        qe2 contentRepository = this.registry;
        d94 mutableState = this.state;
        g11 scope = this.scope;
        switch (i) {
            case 0:
                MediaUiUtils2.launchRefresh(scope, mutableState, contentRepository);
                return unit;
            case 1:
                MediaUiUtils2.launchRefresh(scope, mutableState, contentRepository);
                return unit;
            case 2:
                // The state is set to FALSE synchronously before the launch, so the UI sees the
                // close at once even though the purge action runs later inside the scope.
                mutableState.setValue(Boolean.FALSE);
                // z33.K receives the scope, two nulls, a new SettingsPurgeAction built from the
                // registry with per-kind code 3, and a trailing 3. Only the middle code differs
                // between branches.
                z33.K(scope, null, null, new SettingsPurgeAction(contentRepository, null, 3), 3);
                return unit;
            case 3:
                // Kinds 3 and 4 leave the state to launchPending rather than clearing it here.
                PagedListUi.launchPending(scope, mutableState, contentRepository);
                return unit;
            case 4:
                PagedListUi.launchPending(scope, mutableState, contentRepository);
                return unit;
            case 5:
                mutableState.setValue(Boolean.FALSE);
                z33.K(scope, null, null, new SettingsPurgeAction(contentRepository, null, 10), 3);
                return unit;
            case 6:
                mutableState.setValue(Boolean.FALSE);
                z33.K(scope, null, null, new SettingsPurgeAction(contentRepository, null, 12), 3);
                return unit;
            case 7:
                mutableState.setValue(Boolean.FALSE);
                z33.K(scope, null, null, new SettingsPurgeAction(contentRepository, null, 11), 3);
                return unit;
            case 8:
                mutableState.setValue(Boolean.FALSE);
                // Focus is requested through the registry under the key "options" after the state
                // has been cleared.
                ResourceFormActions.requestFocus(scope, contentRepository, "options");
                return unit;
            case 9:
                mutableState.setValue(Boolean.FALSE);
                ResourceFormActions.requestFocus(scope, contentRepository, "options");
                return unit;
            case 10:
                mutableState.setValue(Boolean.FALSE);
                z33.K(scope, null, null, new SettingsPurgeAction(contentRepository, null, 18), 3);
                return unit;
            // Covers kind 11 and any value no case names, so an out-of-range kind still clears the
            // state and launches purge code 17.
            default:
                mutableState.setValue(Boolean.FALSE);
                z33.K(scope, null, null, new SettingsPurgeAction(contentRepository, null, 17), 3);
                return unit;
        }
    }
}
