package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

/** The restart block of the video info header (kind 0 its early return, 1 its end) (PlayerUiKt.VideoInfoHeader): it runs again with the caller's arguments. */
public final class VideoInfoHeaderRecompose implements Function2 {
    public final PlayerStateValue state;
    public final boolean hideDetails;
    public final t34 modifier;
    public final int changed;
    public final int kind;

    public VideoInfoHeaderRecompose(PlayerStateValue state, boolean hideDetails, t34 modifier, int changed, int kind) {
        this.state = state;
        this.hideDetails = hideDetails;
        this.modifier = modifier;
        this.changed = changed;
        this.kind = kind;
    }

    @Override
    public Object invoke(Object composer, Object ignored) {
        PlayerUiKt.VideoInfoHeader(this.state, this.hideDetails, this.modifier, (bj2) composer, CommonUtilsKt.updateChangedFlags(this.changed | 1));
        return Unit.INSTANCE;
    }
}
