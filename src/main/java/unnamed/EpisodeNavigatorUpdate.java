/*
 * Captures every argument of one renderEpisodeRangeNavigator call so the composer can run that
 * call again later. invoke replays them as stored, except that it uses the composer it is handed
 * and passes the two changed words through ComposeUtils.updateChangedFlags.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

/**
 * The restart block of MediaUiUtils.renderEpisodeRangeNavigator, set both where an empty group
 * list returns early (kind 0) and at the end (kind 1); both compose it again the same way.
 */
public final class EpisodeNavigatorUpdate implements Function2 {
    /**
     * From groups to wrapFocus the fields follow the navigator's parameter order exactly, so keep
     * that order when editing. Swapping two fields of the same type, such as the two
     * NoArgCallbacks or the two ValueCallbacks, would still compile.
     */
    public final EpisodeGroups groups;
    public final boolean descending;
    public final int selectedIndex;
    public final String keyPrefix;
    public final NoArgCallback onToggleSort;
    public final ValueCallback onGroupFocused;
    public final ValueCallback onGroupSelected;
    public final UiModifier modifier;
    public final boolean focusEnabled;
    public final NoArgCallback onExitUp;
    public final boolean wrapFocus;
    /**
     * changed and changed1 are the caller's two changed-flag words, and defaults is its
     * default-parameter mask. All three are stored raw and only adjusted when invoke replays the
     * call.
     */
    public final int changed;
    public final int changed1;
    public final int defaults;
    public final int kind;

    public EpisodeNavigatorUpdate(EpisodeGroups groups, boolean descending, int selectedIndex, String keyPrefix, NoArgCallback onToggleSort,
            ValueCallback onGroupFocused, ValueCallback onGroupSelected, UiModifier modifier, boolean focusEnabled, NoArgCallback onExitUp,
            boolean wrapFocus, int changed, int changed1, int defaults, int kind) {
        this.groups = groups;
        this.descending = descending;
        this.selectedIndex = selectedIndex;
        this.keyPrefix = keyPrefix;
        this.onToggleSort = onToggleSort;
        this.onGroupFocused = onGroupFocused;
        this.onGroupSelected = onGroupSelected;
        this.modifier = modifier;
        this.focusEnabled = focusEnabled;
        this.onExitUp = onExitUp;
        this.wrapFocus = wrapFocus;
        this.changed = changed;
        this.changed1 = changed1;
        this.defaults = defaults;
        this.kind = kind;
    }

    @Override
    public Object invoke(Object composer, Object changedArg) {
        // Only the first word gets its lowest bit set (changed | 1) before normalizing. changed1
        // is normalized as stored, and defaults passes unchanged.
        MediaUiUtils.renderEpisodeRangeNavigator(groups, descending, selectedIndex, keyPrefix, onToggleSort, onGroupFocused, onGroupSelected,
                modifier, focusEnabled, onExitUp, wrapFocus, (Composer) composer, ComposeUtils.updateChangedFlags(changed | 1),
                ComposeUtils.updateChangedFlags(changed1), defaults);
        return Unit.INSTANCE;
    }
}
