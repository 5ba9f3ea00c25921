/*
 * Holds every argument of one ContentCards.ContentImageCard call so the composition can run that
 * call again by itself. The constructor only stores values in final fields, so every rerun repeats
 * the same arguments; invoke casts the composer it is handed and re-calls the card with the stored
 * values and flag words.
 */
package unnamed;

import java.util.List;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;

/** The restart block of ContentCards.ContentImageCard, with the values its defaults resolved to. */
public final class ContentImageCardRestart implements Function2 {
    final String title;
    final String imageUrl;
    final rh2 onClick;
    final t34 modifier;
    final DisplayMode3 orientation;
    final boolean compact;
    final boolean primaryImage;
    final RowIcon rowIcon;
    final String subtitle;
    final String description;
    final String sourceName;
    final Float progress;
    final List badges;
    final rr1 cardWidth;
    final rh2 onCardLongClick;
    final boolean selected;
    final rh2 onMenuClick;
    final rh2 onLongClick;
    final List tags;
    final String ratingText;
    final String episodeCountText;
    final Long positionMs;
    /**
     * The changed-flag words of the first call; changed covers the earlier parameters and changed1
     * the later ones.
     */
    final int changed;
    final int changed1;
    /**
     * The bitmask of parameters left to their defaults, handed back unchanged so the card resolves
     * the same ones again.
     */
    final int defaults;

    public ContentImageCardRestart(String title, String imageUrl, rh2 onClick, t34 modifier, DisplayMode3 orientation, boolean compact,
            boolean primaryImage, RowIcon rowIcon, String subtitle, String description, String sourceName, Float progress, List badges,
            rr1 cardWidth, rh2 onCardLongClick, boolean selected, rh2 onMenuClick, rh2 onLongClick, List tags, String ratingText,
            String episodeCountText, Long positionMs, int changed, int changed1, int defaults) {
        this.title = title;
        this.imageUrl = imageUrl;
        this.onClick = onClick;
        this.modifier = modifier;
        this.orientation = orientation;
        this.compact = compact;
        this.primaryImage = primaryImage;
        this.rowIcon = rowIcon;
        this.subtitle = subtitle;
        this.description = description;
        this.sourceName = sourceName;
        this.progress = progress;
        this.badges = badges;
        this.cardWidth = cardWidth;
        this.onCardLongClick = onCardLongClick;
        this.selected = selected;
        this.onMenuClick = onMenuClick;
        this.onLongClick = onLongClick;
        this.tags = tags;
        this.ratingText = ratingText;
        this.episodeCountText = episodeCountText;
        this.positionMs = positionMs;
        this.changed = changed;
        this.changed1 = changed1;
        this.defaults = defaults;
    }

    @Override
    public Object invoke(Object composer, Object changedArg) {
        // Only changed gets the low bit: changed | 1 turns 0b110 into 0b111, which Compose reads
        // as a forced run; changedArg is never read.
        ContentCards.ContentImageCard(title, imageUrl, onClick, modifier, orientation, compact, primaryImage, rowIcon, subtitle, description,
                sourceName, progress, badges, cardWidth, onCardLongClick, selected, onMenuClick, onLongClick, tags, ratingText, episodeCountText,
                positionMs, (bj2) composer, ComposeUtils.updateChangedFlags(changed | 1), ComposeUtils.updateChangedFlags(changed1), defaults);
        return Unit.INSTANCE;
    }
}
