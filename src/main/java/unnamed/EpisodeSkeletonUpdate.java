/*
 * Captures one renderEpisodeSkeleton call's arguments so the composer can run it again; invoke
 * replays modifier, focused and defaults as stored.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

/**
 * The restart block of MediaUiUtils.renderEpisodeSkeleton (one episode card placeholder).
 */
public final class EpisodeSkeletonUpdate implements Function2 {
    public final UiModifier modifier;
    public final boolean focused;
    public final int changed;
    public final int defaults;

    public EpisodeSkeletonUpdate(UiModifier modifier, boolean focused, int changed, int defaults) {
        this.modifier = modifier;
        this.focused = focused;
        this.changed = changed;
        this.defaults = defaults;
    }

    @Override
    public Object invoke(Object composer, Object changedArg) {
        // The stored changed word gets its lowest bit set before normalizing, so every replay
        // passes the same flags.
        int updated = ComposeUtils.updateChangedFlags(changed | 1);
        MediaUiUtils.renderEpisodeSkeleton(modifier, focused, (Composer) composer, updated, defaults);
        return Unit.INSTANCE;
    }
}
