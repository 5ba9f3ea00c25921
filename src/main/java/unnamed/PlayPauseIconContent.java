package unnamed;

/** The play/pause button's content (PlayerUiKt, kind 0): pause while the engine plays, play otherwise. */
public final class PlayPauseIconContent implements ii2 {
    public final PlayerStateValue state;
    public final int kind;

    public PlayPauseIconContent(PlayerStateValue state, int kind) {
        this.state = state;
        this.kind = kind;
    }

    @Override
    public Object e(Object scope, Object c, Object changedArg) {
        Composer composer = (Composer) c;
        int changed = (Integer) changedArg;
        if (composer.shouldExecute(changed & 1, (changed & 0x11) != 16)) {
            ComposeHelpers2.AppIcon(state.playback.isPlaying ? MaterialIcon.PAUSE : MaterialIcon.PLAY, null, null, 0L, composer, 0, 14);
        } else {
            composer.skipToGroupEnd();
        }
        return kotlin.Unit.INSTANCE;
    }
}
