package unnamed;

import java.util.Objects;

/**
 * The subtitle font mpv is given: the family name and the directory it loads fonts from (empty
 * for none). Compared by value, so a recomputed config equal to the applied one changes nothing.
 */
public final class SubtitleFontConfig {
    public final String fontFamily;
    public final String fontsDir;

    public SubtitleFontConfig(String fontFamily, String fontsDir) {
        this.fontFamily = fontFamily;
        this.fontsDir = fontsDir;
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof SubtitleFontConfig)) {
            return false;
        }
        SubtitleFontConfig config = (SubtitleFontConfig) other;
        return Objects.equals(fontFamily, config.fontFamily) && Objects.equals(fontsDir, config.fontsDir);
    }

    @Override
    public int hashCode() {
        return Objects.hashCode(fontFamily) * 31 + Objects.hashCode(fontsDir);
    }

    @Override
    public String toString() {
        return "SubtitleFontConfig(fontFamily=" + fontFamily + ", fontsDir=" + fontsDir + ")";
    }
}
