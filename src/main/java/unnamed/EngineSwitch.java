package unnamed;

/** The player error panel's engine switch: the other engine (EXO and MPV) goes into the preferences, and the player retries. */
public final class EngineSwitch implements Action {
    public final PlayerModel player;
    public final MutableCell settings;
    public final int variant;

    public EngineSwitch(PlayerModel player, MutableCell settings, int variant) {
        this.player = player;
        this.settings = settings;
        this.variant = variant;
    }

    @Override
    public Object invoke() {
        PlayerUiPreferences current = (PlayerUiPreferences) settings.getValue();
        PlayerBackend other = current.engine == PlayerBackend.EXO ? PlayerBackend.MPV : PlayerBackend.EXO;
        settings.setValue(new PlayerUiPreferences(other, current.chapterMarkersEnabled, current.chapterMarkerSize));
        player.retry();
        return kotlin.Unit.INSTANCE;
    }
}
