/*
 * Keeps one call of MixedUtils.NavigationBar so it can be made again: the constructor captures all
 * twenty-three of the bar's arguments plus three changed-flag words, and each invoke repeats the
 * call with the composer it is handed, returning Unit.
 */
package unnamed;

import java.util.List;
import java.util.Map;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

/**
 * Restart block of MixedUtils.NavigationBar: reruns it with the captured arguments.
 */
public final class NavigationBarRestart implements Function2 {
    public final List tabOrder;
    public final MainTab selectedTab;
    public final MainTab displayedTab;
    public final boolean contentFocused;
    public final boolean screenActive;
    public final Producer resetFocus;
    /**
     * navEnabled and the two scroll values are kept as ReadableValue holders and never read here,
     * so a rerun sees their current values rather than the ones present at capture.
     */
    public final ReadableValue navEnabled;
    public final ReadableValue primaryScroll;
    public final ReadableValue secondaryScroll;
    public final Callback onTabSelected;
    public final Map focusTargets;
    public final List recentItems;
    public final Profile profile;
    public final String profileId;
    public final Callback onRecentClick;
    public final Producer onProfileClick;
    public final List sources;
    public final Component selectedSource;
    public final Callback onSourceSelect;
    public final Callback onHomeAction;
    public final Producer onSettingsClick;
    public final Callback onExitAction;
    public final Producer onTabReselect;
    /**
     * The three flag words go back to the bar in this same order: changed, changed1, changed2.
     */
    public final int changed;
    public final int changed1;
    public final int changed2;

    /**
     * The parameters mirror NavigationBar's list one for one. A parameter that is added to or
     * reordered in NavigationBar must change here in the constructor, the fields and the call in
     * invoke alike.
     */
    public NavigationBarRestart(List tabOrder, MainTab selectedTab, MainTab displayedTab, boolean contentFocused, boolean screenActive, Producer resetFocus, ReadableValue navEnabled, ReadableValue primaryScroll, ReadableValue secondaryScroll, Callback onTabSelected, Map focusTargets, List recentItems, Profile profile, String profileId, Callback onRecentClick, Producer onProfileClick, List sources, Component selectedSource, Callback onSourceSelect, Callback onHomeAction, Producer onSettingsClick, Callback onExitAction, Producer onTabReselect, int changed, int changed1, int changed2) {
        this.tabOrder = tabOrder;
        this.selectedTab = selectedTab;
        this.displayedTab = displayedTab;
        this.contentFocused = contentFocused;
        this.screenActive = screenActive;
        this.resetFocus = resetFocus;
        this.navEnabled = navEnabled;
        this.primaryScroll = primaryScroll;
        this.secondaryScroll = secondaryScroll;
        this.onTabSelected = onTabSelected;
        this.focusTargets = focusTargets;
        this.recentItems = recentItems;
        this.profile = profile;
        this.profileId = profileId;
        this.onRecentClick = onRecentClick;
        this.onProfileClick = onProfileClick;
        this.sources = sources;
        this.selectedSource = selectedSource;
        this.onSourceSelect = onSourceSelect;
        this.onHomeAction = onHomeAction;
        this.onSettingsClick = onSettingsClick;
        this.onExitAction = onExitAction;
        this.onTabReselect = onTabReselect;
        this.changed = changed;
        this.changed1 = changed1;
        this.changed2 = changed2;
    }

    /**
     * Only the first argument, the composer, is used; the second is ignored.
     */
    @Override
    public Object invoke(Object composer, Object ignored) {
        // Each flag word goes through updateChangedFlags, and only the first has its lowest bit
        // set before that, so the three words are not treated alike.
        MixedUtils.NavigationBar(tabOrder, selectedTab, displayedTab, contentFocused, screenActive, resetFocus, navEnabled, primaryScroll, secondaryScroll, onTabSelected, focusTargets, recentItems, profile, profileId, onRecentClick, onProfileClick, sources, selectedSource, onSourceSelect, onHomeAction, onSettingsClick, onExitAction, onTabReselect, (UiComposer) composer, CommonUtilsKt.updateChangedFlags(changed | 1), CommonUtilsKt.updateChangedFlags(changed1), CommonUtilsKt.updateChangedFlags(changed2));
        return Unit.INSTANCE;
    }
}
