/*
 * Holds the arguments of one ContentCards.ContentInfoCard call so the composition can rerun it.
 * The constructor only stores them; invoke casts the composer and calls the card again with the
 * same item, callbacks, flags and stored flag words.
 */
package unnamed;

import java.util.List;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;

/** The restart block of ContentCards.ContentInfoCard, with the tab, width and actions its defaults resolved to. */
public final class ContentInfoCardRestart implements Function2 {
    final TrackSource item;
    final rh2 onClick;
    final t34 modifier;
    final DisplayMode3 orientation;
    final HomeTab homeTab;
    final rr1 cardWidth;
    final rh2 onCardLongClick;
    final boolean showProgress;
    final boolean showSource;
    final boolean selected;
    final rh2 onMenuClick;
    final rh2 onLongClick;
    final List tags;
    final boolean showPosition;
    final boolean useSeriesArt;
    /**
     * The first call's changed words: changed for the earlier parameters, changed1 for the later
     * ones.
     */
    final int changed;
    final int changed1;
    final int defaults;

    public ContentInfoCardRestart(TrackSource item, rh2 onClick, t34 modifier, DisplayMode3 orientation, HomeTab homeTab, rr1 cardWidth,
            rh2 onCardLongClick, boolean showProgress, boolean showSource, boolean selected, rh2 onMenuClick, rh2 onLongClick, List tags,
            boolean showPosition, boolean useSeriesArt, int changed, int changed1, int defaults) {
        this.item = item;
        this.onClick = onClick;
        this.modifier = modifier;
        this.orientation = orientation;
        this.homeTab = homeTab;
        this.cardWidth = cardWidth;
        this.onCardLongClick = onCardLongClick;
        this.showProgress = showProgress;
        this.showSource = showSource;
        this.selected = selected;
        this.onMenuClick = onMenuClick;
        this.onLongClick = onLongClick;
        this.tags = tags;
        this.showPosition = showPosition;
        this.useSeriesArt = useSeriesArt;
        this.changed = changed;
        this.changed1 = changed1;
        this.defaults = defaults;
    }

    @Override
    public Object invoke(Object composer, Object changedArg) {
        // changed | 1 sets the low bit, which Compose reads as a forced run; changed1 only goes
        // through updateChangedFlags, and defaults and changedArg are left as they are.
        ContentCards.ContentInfoCard(item, onClick, modifier, orientation, homeTab, cardWidth, onCardLongClick, showProgress, showSource, selected,
                onMenuClick, onLongClick, tags, showPosition, useSeriesArt, (bj2) composer, ComposeUtils.updateChangedFlags(changed | 1),
                ComposeUtils.updateChangedFlags(changed1), defaults);
        return Unit.INSTANCE;
    }
}
