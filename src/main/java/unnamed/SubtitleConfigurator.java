/*
 * Pushes a full subtitle configuration into an MpvPlayerCore's mpv instance when invoked. Unless
 * the core is released, it stores the settings on the core. If an MPVLib is present, it then
 * applies scaling, delays, style, fonts, colours, spacing, positions, border, shadow, ASS
 * overrides and bold in a fixed order. Each mpv property write has its own catch, so one rejected
 * property does not stop the rest. invoke returns Unit.
 */
package unnamed;

import dev.jdtech.mpv.MPVLib;
import kotlin.Unit;

public final class SubtitleConfigurator implements ClickAction2 {
    public final boolean $spacingEnabled;
    public final String $subFontName;
    public final String $subFontsDir;
    public final PlayerSettings $subtitleSettings;
    public final SubtitleStyle $subtitleStyle;
    public final MpvPlayerCore this$0;

    public SubtitleConfigurator(MpvPlayerCore mpvPlayerCore, PlayerSettings playerSettings, SubtitleStyle subtitleStyle, String subFontsDir, boolean spacingEnabled, String subFontName) {
        this.this$0 = mpvPlayerCore;
        this.$subtitleSettings = playerSettings;
        this.$subtitleStyle = subtitleStyle;
        this.$subFontsDir = subFontsDir;
        this.$spacingEnabled = spacingEnabled;
        this.$subFontName = subFontName;
    }

    @Override
    public final Object invoke() {
        // A released core gets no changes at all.
        if(!this.this$0.released.get()) {
            // The settings are stored even when no MPVLib is available.
            this.this$0.onSurfaceSizeChanged = this.$subtitleSettings;
            MPVLib mPVLib = this.this$0.mpvLib;
            if(mPVLib != null) {
                this.this$0.applySubtitleScale(mPVLib);
                try {
                    mPVLib.setPropertyString("sub-scale-by-window", "no");
                } catch(Throwable unused) {
                }
                try {
                    mPVLib.setPropertyString("sub-scale-with-window", "yes");
                } catch(Throwable unused) {
                }
                try {
                    mPVLib.setPropertyDouble("sub-delay", this.$subtitleStyle.delay);
                } catch(Throwable unused) {
                }
                try {
                    // Read under subtitleSecondaryDelaySeconds, with the primary delay given as
                    // the fallback argument.
                    mPVLib.setPropertyDouble("secondary-sub-delay", this.$subtitleSettings.getDouble("subtitleSecondaryDelaySeconds", this.$subtitleStyle.delay));
                } catch(Throwable unused) {
                }
                // Properties written after this call come later, so they win over any same-named
                // values it sets.
                this.this$0.applySubtitleStyle(mPVLib, this.$subtitleStyle, this.$subtitleSettings);
                // An empty directory means sub-fonts-dir is not written at all, keeping whatever
                // mpv already has.
                if(this.$subFontsDir.length() > 0) {
                    try {
                        mPVLib.setPropertyString("sub-fonts-dir", this.$subFontsDir);
                    } catch(Throwable unused) {
                    }
                }
                try {
                    mPVLib.setPropertyString("sub-font", this.$subFontName);
                } catch(Throwable unused) {
                }
                try {
                    // An empty string clears any style overrides.
                    mPVLib.setPropertyString("sub-ass-style-overrides", "");
                } catch(Throwable unused) {
                }
                try {
                    // Text colour uses the style's opacity, while border and shadow below are
                    // passed an opacity of 1.0.
                    mPVLib.setPropertyString("sub-color", MpvPlayerCore.toHexColor(this.$subtitleStyle.textOpacity, this.$subtitleStyle.textColor));
                } catch(Throwable unused) {
                }
                try {
                    mPVLib.setPropertyString("sub-border-color", MpvPlayerCore.toHexColor(1.0, this.$subtitleStyle.borderColor));
                } catch(Throwable unused) {
                }
                try {
                    mPVLib.setPropertyString("sub-shadow-color", MpvPlayerCore.toHexColor(1.0, this.$subtitleStyle.shadowColor));
                } catch(Throwable unused) {
                }
                // With spacing enabled, sub-spacing is left untouched rather than reset.
                if(!this.$spacingEnabled) {
                    try {
                        mPVLib.setPropertyDouble("sub-spacing", -0.5);
                    } catch(Throwable unused) {
                    }
                }
                try {
                    mPVLib.setPropertyDouble("sub-line-spacing", 0.0);
                } catch(Throwable unused) {
                }
                try {
                    // Position is clamped to 0–100, so 120 becomes 100.
                    mPVLib.setPropertyInt("sub-pos", UiUtils.coerceInInt(this.$subtitleStyle.position, 0, 100));
                } catch(Throwable unused) {
                }
                try {
                    mPVLib.setPropertyInt("sub-margin-y", 0);
                } catch(Throwable unused) {
                }
                try {
                    // The secondary position is read with 0 as the fallback argument and is
                    // clamped the same way.
                    mPVLib.setPropertyInt("secondary-sub-pos", UiUtils.coerceInInt(this.$subtitleSettings.getInt("subtitleSecondaryPosition", 0), 0, 100));
                } catch(Throwable unused) {
                }
                try {
                    double borderSize = this.$subtitleStyle.borderSize;
                    // Negative sizes become 0 before scaling by 0.7, so 3.0 gives 2.1 and -1.0
                    // gives 0.
                    mPVLib.setPropertyDouble("sub-border-size", (borderSize < 0.0 ? 0.0 : borderSize) * 0.7);
                } catch(Throwable unused) {
                }
                try {
                    double shadowOffset = this.$subtitleStyle.shadowOffset;
                    // Offsets of zero or less give 0; 2.0 gives 1.4.
                    mPVLib.setPropertyDouble("sub-shadow-offset", shadowOffset > 0.0 ? shadowOffset * 0.7 : 0.0);
                } catch(Throwable unused) {
                }
                // The primary override comes from fromSettings with false; the secondary line
                // below uses true.
                String assOverride = SubtitleConfigHolder.fromSettings(this.$subtitleSettings, false).value;
                try {
                    mPVLib.setPropertyString("sub-ass-override", assOverride);
                } catch(Throwable unused) {
                }
                try {
                    mPVLib.setPropertyString("secondary-sub-ass-override", SubtitleConfigHolder.fromSettings(this.$subtitleSettings, true).value);
                } catch(Throwable unused) {
                }
                try {
                    // Bold is sent as mpv's yes/no string form.
                    mPVLib.setPropertyString("sub-bold", (this.$subtitleStyle.bold ? "yes" : "no"));
                } catch(Throwable unused) {
                }
            }
        }
        return Unit.INSTANCE;
    }
}
