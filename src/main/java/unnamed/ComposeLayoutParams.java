/*
 * Captures every value a Delay.renderLayout call needs and replays that call when invoked with a
 * composer. The values run from the item list, display mode, grid and card size, through the
 * click, focus, long-click and dismiss callbacks, to spacing, padding, transition, fling state and
 * content blocks. No field changes after construction, so each invoke draws from the same captured
 * values and returns Unit.
 */
package unnamed;

import java.util.List;
import kotlin.Unit;

public final class ComposeLayoutParams implements SuspendFunction2 {
    public final List items;
    public final DisplayMode2 displayMode;
    public final ContentStyle style;
    public final Scheduler scheduler;
    public final EntryGrid grid;
    public final CardSize cardSize;
    public final Callback onClick;
    public final SuspendFunction2 content;
    public final Callback onFocus;
    public final Callback onLongClick;
    public final boolean selected;
    public final Callback onDismiss;
    public final boolean enabled;
    public final boolean visible;
    public final HomeTab tab;
    public final float spacing;
    public final float padding;
    public final TransitionState transition;
    public final FlingController fling;
    public final SuspendFunction2 extra;
    public final ComposableBlock body;
    /**
     * index1 and index2 are flag words for renderLayout: index1 is normalised at each invoke,
     * while index2 is passed on as stored.
     */
    public final int index1;

    public final int index2;
    public ComposeLayoutParams(List<?> items, DisplayMode2 displayMode, ContentStyle style, Scheduler scheduler, EntryGrid grid, CardSize cardSize, Callback onClick, SuspendFunction2 content, Callback onFocus, Callback onLongClick, boolean selected, Callback onDismiss, boolean enabled, boolean visible, HomeTab tab, float spacing, float padding, TransitionState transition, FlingController fling, SuspendFunction2 extra, ComposableBlock body, int index, int index1, int index2) {
        this.items = items;
        this.displayMode = displayMode;
        this.style = style;
        this.scheduler = scheduler;
        this.grid = grid;
        this.cardSize = cardSize;
        this.onClick = onClick;
        this.content = content;
        this.onFocus = onFocus;
        this.onLongClick = onLongClick;
        this.selected = selected;
        this.onDismiss = onDismiss;
        this.enabled = enabled;
        this.visible = visible;
        this.tab = tab;
        this.spacing = spacing;
        this.padding = padding;
        this.transition = transition;
        this.fling = fling;
        this.extra = extra;
        this.body = body;
        this.index1 = index1;
        this.index2 = index2;
    }
    @Override
    public final Object invoke(Object composerArg, Object changedArg) {
        // The composer is the only input taken from the caller; every layout value comes from the
        // fields.
        Composer composer = (Composer) composerArg;
        ((Integer)changedArg).intValue();
        // The first flag word is built from the constant 1, not from a stored value, so every
        // replay sends the same first word whatever flags the block was created with.
        int flags = CommonUtilsKt.updateChangedFlags(1);
        int flags1 = CommonUtilsKt.updateChangedFlags(index1);
        Delay.renderLayout(items, displayMode, style, scheduler, grid, cardSize, onClick, content, onFocus, onLongClick, selected, onDismiss, enabled, visible, tab, spacing, padding, transition, fling, extra, body, composer, flags, flags1, index2);
        return Unit.INSTANCE;
    }
}
