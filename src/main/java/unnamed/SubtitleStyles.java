package unnamed;

/** The subtitle style the Exo engine draws text subtitles with, read from the player settings. */
public final class SubtitleStyles {
    /** The settings a text subtitle's look depends on, in the order the style key lists them. */
    public static final String[] STYLE_KEYS = {"subtitleScale", "subtitleColor", "subtitleOpacity", "subtitleBorderColor", "subtitleBorderSize",
            "subtitleShadowColor", "subtitleShadowOffset", "subtitleBold", "subtitleItalic", "subtitlePosition", "subtitleMarginX", "subtitleMarginY",
            "subtitleAlignX", "subtitleAlignY", "subtitleOverrideMode"};

    private SubtitleStyles() {
    }

    /** The default font family and a key of the style settings' values ("name=value;", unset ones left out). */
    public static SubtitleStyle fromSettings(PlayerState2 settings) {
        StringBuilder key = new StringBuilder();
        for (String name : STYLE_KEYS) {
            Object value = settings.settings.get(name);
            if (value != null) {
                key.append(name).append('=').append(value).append(';');
            }
        }
        return new SubtitleStyle("", key.toString());
    }
}
