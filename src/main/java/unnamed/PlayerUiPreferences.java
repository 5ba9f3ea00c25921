package unnamed;

/**
 * The player screen's display preferences, as its state carries them (PlayerStateValue.preferences):
 * the engine it names in the video header, and whether and how thick chapter markers are drawn on the
 * progress bar (in dp).
 */
public final class PlayerUiPreferences {
    public static final PlayerUiPreferences DEFAULT = new PlayerUiPreferences(PlayerBackend.EXO, true, 4.0F);

    public final PlayerBackend engine;
    public final boolean chapterMarkersEnabled;
    public final float chapterMarkerSize;

    public PlayerUiPreferences(PlayerBackend engine, boolean chapterMarkersEnabled, float chapterMarkerSize) {
        engine.getClass();
        this.engine = engine;
        this.chapterMarkersEnabled = chapterMarkersEnabled;
        this.chapterMarkerSize = chapterMarkerSize;
    }

    @Override
    public boolean equals(Object other) {
        if (!(other instanceof PlayerUiPreferences)) {
            return false;
        }
        PlayerUiPreferences o = (PlayerUiPreferences) other;
        return engine == o.engine && chapterMarkersEnabled == o.chapterMarkersEnabled && chapterMarkerSize == o.chapterMarkerSize;
    }

    @Override
    public int hashCode() {
        return (engine.hashCode() * 31 + (chapterMarkersEnabled ? 1 : 0)) * 31 + Float.hashCode(chapterMarkerSize);
    }
}
