/*
 * Draws the range navigator's tabs from state its host hands in. orderedGroups gives the tabs and
 * their order, while rangeLabels is looked up by each group's own index rather than its place in
 * the loop. Focusing a tab writes back to the shared holders (lastMoveTime, sortFocused,
 * scrollIndex), and EpisodeScrollEffect reads those holders to decide when scrolling has settled.
 * Each tab is composed in its own replace group keyed by its range index.
 */
package unnamed;

import android.os.SystemClock;
import java.util.List;
import kotlin.Unit;
import kotlin.jvm.functions.Function3;

/**
 * The episode range navigator's tabs (SpacerKt.renderIndexedRow's block): one tab per range in
 * the shown order, labelled by its numbers (its positions when it has none), the visible one
 * marked. Choosing a tab selects its range (onGroupSelected); focusing it (while focus is on)
 * moves the scroll index there and reports it (onGroupFocused). Each tab takes the focus key
 * keyPrefix + ":range:" + its index.
 */
public final class EpisodeRangeTabsContent implements TriFunction {
    /**
     * EpisodeGroup values in shown order. rangeLabels is indexed by EpisodeGroup.index, so it
     * follows group order, not shown order.
     */
    public final List orderedGroups;
    public final List rangeLabels;
    /**
     * A range index, compared with each tab's group.index to mark the selected tab.
     */
    public final int visibleIndex;
    public final String keyPrefix;
    public final NoArgCallback focusAction;
    /**
     * Holds uptimeMillis of the last tab focus. EpisodeScrollEffect waits SETTLE_MS counted from
     * this time.
     */
    public final LongStateHolder lastMoveTime;
    public final MutableValueHolder sortFocused;
    public final MutableValueHolder onExitUp;
    public final MutableValueHolder onGroupSelected;
    public final boolean wrapFocus;
    public final IntStateHolder scrollIndex;
    public final boolean focusEnabled;
    public final MutableValueHolder onGroupFocused;

    public EpisodeRangeTabsContent(List orderedGroups, List rangeLabels, int visibleIndex, String keyPrefix, NoArgCallback focusAction,
            LongStateHolder lastMoveTime, MutableValueHolder sortFocused, MutableValueHolder onExitUp, MutableValueHolder onGroupSelected,
            boolean wrapFocus, IntStateHolder scrollIndex, boolean focusEnabled, MutableValueHolder onGroupFocused) {
        this.orderedGroups = orderedGroups;
        this.rangeLabels = rangeLabels;
        this.visibleIndex = visibleIndex;
        this.keyPrefix = keyPrefix;
        this.focusAction = focusAction;
        this.lastMoveTime = lastMoveTime;
        this.sortFocused = sortFocused;
        this.onExitUp = onExitUp;
        this.onGroupSelected = onGroupSelected;
        this.wrapFocus = wrapFocus;
        this.scrollIndex = scrollIndex;
        this.focusEnabled = focusEnabled;
        this.onGroupFocused = onGroupFocused;
    }

    @Override
    public Object invoke(Object scope, Object c, Object changed) {
        Composer composer = (Composer) c;
        for (Object item : orderedGroups) {
            EpisodeGroup group = (EpisodeGroup) item;
            int index = group.index;
            // A group index past the end of rangeLabels, for example index 3 with three labels,
            // gets no label and falls back to positions.
            EpisodeRangeLabel rangeLabel = index < rangeLabels.size() ? (EpisodeRangeLabel) rangeLabels.get(index) : null;
            // Falls back to one-based positions: a group from startIndex 50 to endIndex 99 reads
            // 51–100. A label object whose text is null falls back the same way.
            String label = rangeLabel != null && rangeLabel.label != null ? rangeLabel.label
                    : (group.startIndex + 1) + "\u2013" + (group.endIndex + 1);
            // Keyed by the range index and closed by endReplaceGroup at the end of each pass; the
            // two calls must stay paired.
            composer.startReplaceGroup(index);
            Modifier2 tabModifier = FocusModifiers.onFocusChanged(FocusRegistry.focusKey(DefaultModifier.instance,
                    keyPrefix + ":range:" + index, null, composer, 0, 2), focus -> {
                        // Reacts only when the tab itself has focus. While focusEnabled is false a
                        // tab can still take focus, but nothing is recorded.
                        if (focusEnabled && ((FocusState) focus).isFocused()) {
                            // The timestamp is written first so the settle wait counts from this
                            // move.
                            lastMoveTime.setLongValue(SystemClock.uptimeMillis());
                            // Clearing sortFocused matters because EpisodeScrollEffect does
                            // nothing while it is true.
                            sortFocused.setValue(Boolean.FALSE);
                            // Both get the range index, not the loop position. The callback is
                            // read from its holder when focus arrives, so one replaced since
                            // composition is still used.
                            scrollIndex.setIntValue(index);
                            ((kotlin.jvm.functions.Function1) onGroupFocused.getValue()).invoke(index);
                        }
                        return Unit.INSTANCE;
                    });
            // onGroupSelected is likewise read from its holder at click time.
            SettingsItemKt.selectableItem(label, index == visibleIndex, () -> {
                ((kotlin.jvm.functions.Function1) onGroupSelected.getValue()).invoke(index);
                return Unit.INSTANCE;
            }, tabModifier, null, false, true, null, composer, 0, 0x90);
            composer.endReplaceGroup();
        }
        return Unit.INSTANCE;
    }
}
