package unnamed;

import android.content.res.Resources;

// Stands in for androidx.activity SystemBarStyle: the scrim colours of a system bar on light
// (light) and dark (dark) content, and how dark mode is detected.
public class BarStyle {
    public final int light;
    public final int dark;
    public final int nightMode;
    public final Callback detectDarkMode;

    public BarStyle(int light, int dark, int nightMode, Callback detectDarkMode) {
        this.light = light;
        this.dark = dark;
        this.nightMode = nightMode;
        this.detectDarkMode = detectDarkMode;
    }

    public final boolean isDark(Resources resources) {
        return (Boolean) detectDarkMode.invoke(resources);
    }
}
