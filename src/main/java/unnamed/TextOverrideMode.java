package unnamed;

/**
 * How text subtitles override their own styles in the Exo engine (settings' subtitleOverrideMode:
 * "no", "scale", "force" or "auto"; "force" when unset or unknown).
 */
public final class TextOverrideMode {
    public final String value;

    public TextOverrideMode(String value) {
        this.value = value;
    }

    public static TextOverrideMode fromSettings(PlayerState2 settings) {
        String mode = settings.getString("subtitleOverrideMode", "force");
        switch (mode) {
            case "no":
            case "scale":
            case "force":
            case "auto":
                return new TextOverrideMode(mode);
            default:
                return new TextOverrideMode("force");
        }
    }
}
