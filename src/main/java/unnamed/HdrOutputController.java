/*
 * Tracks whether an mpv player drives Android HDR display output and converts SDR video to HDR,
 * setting "capy-" options through MPVLib and recording the outcome in these fields. configure
 * reads the settings, clears failure reasons and applied-value caches, then sets the native HDR,
 * peak, conversion and renderer options; refreshHdrVersion afterwards can only clear flags, based
 * on the versions mpv reports. updateDirectDisplayHdr fills in the display mask and the peak
 * override that isHdrDisplayCapable and computeSdrPeak read. The apply methods push changes, skip
 * values mpv already holds, and on a failed call record a reason string and turn conversion or HDR
 * off. getHdrOutputState combines these fields with mpv's JSON state into status and reason
 * strings.
 */
package unnamed;

import android.os.Build;
import android.view.Display;

import dev.jdtech.mpv.MPVLib;

import java.io.IOException;
import java.util.List;
import java.util.Locale;

import org.json.JSONObject;

/**
 * Owns the HDR output and SDR-to-HDR option state of an mpv instance: capability mapping,
 * output configuration and convergence to SDR on failure.
 */
public final class HdrOutputController {

    /**
     * True when HDR display output or SDR-to-HDR conversion is requested; when false,
     * getHdrOutputState reports DISABLED.
     */
    public volatile boolean hdrEnabled;
    public volatile boolean hdrNativeEnabled;
    /**
     * Set when mpv accepted native HDR together with its peak and conversion options, and cleared
     * by refreshHdrVersion below enhancement version 3; most conversion paths require it.
     */
    public volatile boolean nativeHdrActive;
    /**
     * Set only when turning conversion off and then turning Android HDR off both failed;
     * applyEnhancement fails while it is set.
     */
    public volatile boolean sdrConversionFailed;
    public boolean hdrDisplayOutput;
    public boolean nativeHdrRequested;
    public boolean sdrToHdrEnabled;
    /**
     * Kept in 0..3 by both setters, and 0 means conversion is off.
     */
    public int sdrToHdrLevel;
    public volatile boolean androidHdrAvailable;
    /**
     * The display's desired maximum luminance clamped to 203..1000, or null when unknown; it caps
     * computeSdrPeak.
     */
    public volatile Integer peakLuminanceOverride;
    /**
     * A mask from DisplayHdrInfo.hdrTypeMask, where 0 is reported as DISPLAY_HDR_UNSUPPORTED.
     */
    public volatile int displayHdrCapabilities;
    public volatile int displayId;
    public volatile String displayName;
    /**
     * While this is non-null, applyAndroidHdrDisplay sends a display mask of 0 instead of the real
     * one.
     */
    public String failureReason;
    /**
     * The last value mpv accepted for this option, or null to make the next call send it again;
     * configure clears both caches.
     */
    public Integer appliedHdrDisplay;
    public Integer appliedSdrPeak;
    /**
     * Set by disableSdrConversion and cleared only by configure and updateSdrToHdrLevel; while
     * set, applyAndroidHdrDisplay sends conversion as "no".
     */
    public String outputFailureReason;

    /**
     * Conversion state is sent before the display mask, so a conversion failure that cannot be
     * undone stops the method before the display option. If mpv rejects the display mask, the
     * method records DISPLAY_UPDATE_FAILED and turns Android HDR off.
     */
    public final void applyAndroidHdrDisplay(MPVLib mpv) {
        if (!this.hdrNativeEnabled || !this.androidHdrAvailable) {
            return;
        }
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.O) {
            return;
        }
        if (this.nativeHdrActive) {
            // Conversion is sent as "yes" only while it is active and no output failure is
            // recorded.
            boolean sdrConversion = this.isSdrToHdrActive() && this.outputFailureReason == null;
            // If the peak or the yes/no option fails, disableSdrConversion runs, and the method
            // goes on only when that call returns true.
            boolean applied = (!sdrConversion || this.applySdrPeak(mpv))
                    && mpv.setOptionString("capy-sdr-to-hdr", sdrConversion ? "yes" : "no") >= 0
                    || this.disableSdrConversion(mpv);
            if (!applied) {
                return;
            }
        }
        // Example: with mask 3 already applied and no failure, nothing is sent; after a failure
        // the mask becomes 0, which differs from 3, so 0 is sent.
        int hdrCapabilities = this.failureReason == null ? this.displayHdrCapabilities : 0;
        Integer appliedDisplay = this.appliedHdrDisplay;
        if (appliedDisplay != null && hdrCapabilities == appliedDisplay.intValue()) {
            return;
        }
        int refreshed;
        // A thrown error counts the same as a rejected call.
        try {
            refreshed = mpv.setOptionString("capy-android-hdr-display", String.valueOf(hdrCapabilities));
        } catch (Throwable e) {
            refreshed = -1;
        }
        if (refreshed >= 0) {
            this.appliedHdrDisplay = hdrCapabilities;
            return;
        }
        this.failureReason = "DISPLAY_UPDATE_FAILED";
        mpv.setOptionString("capy-android-hdr", "no");
    }

    /**
     * Returns false only when mpv rejects the peak. The cache then stays unchanged, so a later
     * call tries the same value again.
     */
    public final boolean applySdrPeak(MPVLib mpv) {
        int sdrPeak = this.computeSdrPeak();
        Integer appliedPeak = this.appliedSdrPeak;
        if (appliedPeak != null && appliedPeak.intValue() == sdrPeak) {
            return true;
        }
        if (mpv.setOptionString("capy-sdr-peak", String.valueOf(sdrPeak)) < 0) {
            return false;
        }
        this.appliedSdrPeak = sdrPeak;
        return true;
    }

    /** Syncs control state from the player settings and applies the initial options. */
    public final void configure(MPVLib mpv, PlayerState2 playerState, OptionSetter fireStateChange) {
        // Native HDR is requested only if the display mask passes isHdrDisplayCapable, so the
        // display must be read through updateDirectDisplayHdr before this runs; otherwise the mask
        // is still 0.
        this.hdrDisplayOutput = playerState != null && playerState.getBoolean("mpvHdrDisplayOutput", false);
        this.nativeHdrRequested = this.hdrDisplayOutput && isHdrDisplayCapable();
        // Values outside 0..3 are clamped; for example, a stored 5 becomes 3, which gives a peak
        // of 1000.
        this.sdrToHdrLevel = RangeUtils.coerceIn(
                playerState != null ? playerState.getInt("mpvSdrToHdrLevel", 0) : 0, 0, 3);
        this.sdrToHdrEnabled = this.sdrToHdrLevel > 0;
        this.hdrEnabled = this.hdrDisplayOutput || this.sdrToHdrEnabled;
        String renderer = null;
        // Each configure starts with no recorded failure and with empty caches, so every value is
        // sent again.
        this.failureReason = null;
        this.outputFailureReason = null;
        this.sdrConversionFailed = false;
        this.appliedHdrDisplay = null;
        this.appliedSdrPeak = null;
        // The peak and conversion options are sent only if mpv accepted native HDR, and
        // nativeHdrActive drops back to false if either of them fails.
        this.nativeHdrActive = (Boolean) fireStateChange.setOption(
                mpv, "capy-android-native-hdr", this.nativeHdrRequested ? "yes" : "no");
        if (this.nativeHdrActive) {
            int sdrPeak = computeSdrPeak();
            this.nativeHdrActive = (Boolean) fireStateChange.setOption(mpv, "capy-sdr-peak", String.valueOf(sdrPeak))
                    && (Boolean) fireStateChange.setOption(
                            mpv, "capy-sdr-to-hdr", this.isSdrToHdrActive() ? "yes" : "no");
            if (this.nativeHdrActive) {
                // The peak is cached only on success, so applySdrPeak sends it again after a
                // failure.
                this.appliedSdrPeak = sdrPeak;
            }
        }
        // Super-resolution types 2 to 4 need the gpu-next,gpu renderer chain.
        boolean superResolution = false;
        if (this.nativeHdrActive) {
            // The default type 1 falls outside 2..4, so super-resolution stays off.
            int superResolutionType = playerState != null ? playerState.getInt("mpvSuperResolutionType", 1) : 1;
            superResolution = 2 <= superResolutionType && superResolutionType < 5;
        }
        boolean sdrToHdr = this.isSdrToHdrActive();
        // Android HDR output needs API 26 or later, and either a native HDR request or active
        // conversion.
        this.androidHdrAvailable = (this.nativeHdrRequested || sdrToHdr)
                && Build.VERSION.SDK_INT >= Build.VERSION_CODES.O;
        this.hdrNativeEnabled = (Boolean) fireStateChange.setOption(
                mpv, "capy-android-hdr", this.androidHdrAvailable ? "yes" : "no");
        // Conversion or super-resolution forces the gpu-next,gpu chain; otherwise vo stays null
        // until the stored renderer decides it below.
        String vo = superResolution || sdrToHdr ? "gpu-next,gpu" : null;
        if (this.hdrNativeEnabled && this.androidHdrAvailable) {
            int displayHdr = this.displayHdrCapabilities;
            // A rejected display mask or output option stops configuration at that point, and
            // appliedHdrDisplay stays null.
            if (!(Boolean) fireStateChange.setOption(mpv, "capy-android-hdr-display", String.valueOf(displayHdr))) {
                Errors.fail("Check failed.");
                return;
            }
            if (vo == null) {
                if (playerState != null) {
                    String storedRenderer = playerState.getString("mpvVideoRenderer", "");
                    if (storedRenderer != null) {
                        renderer = kotlin.text.StringsKt.trim((CharSequence) storedRenderer).toString().toLowerCase(Locale.ROOT);
                    }
                }
                // Only a stored renderer equal to gpu-next after trimming and lower-casing selects
                // gpu-next; an empty or any other value gives gpu.
                vo = !(renderer != null ? renderer : "").equals("gpu-next") ? "gpu" : "gpu-next";
            }
            // The options are sent in this order, and the loop stops at the first one mpv rejects.
            for (KeyValuePair option : (List<KeyValuePair>) ListUtils2.listOfArray(new KeyValuePair[] {
                    new KeyValuePair("vo", vo),
                    new KeyValuePair("gpu-context", "android"),
                    new KeyValuePair("gpu-api", "opengl"),
                    new KeyValuePair("opengl-es", "yes")})) {
                String key = (String) option.first;
                if ((Boolean) fireStateChange.setOption(mpv, key, (String) option.second)) {
                    continue;
                }
                Errors.illegalState(StringConcat.concat("Cannot configure HDR output: ", key));
                return;
            }
            this.appliedHdrDisplay = displayHdr;
            return;
        }
        // Without Android HDR output only vo is set, and a rejected vo also clears
        // nativeHdrActive.
        if (vo != null && !(Boolean) fireStateChange.setOption(mpv, "vo", vo)) {
            this.nativeHdrActive = false;
        }
    }

    /**
     * Can only clear hdrNativeEnabled and nativeHdrActive, so it has effect only after configure
     * has set them. HDR stays enabled only if mpv reports HDR version exactly "1". Native HDR
     * needs enhancement version 3 or higher, and a missing or non-numeric version counts as 0.
     */
    public final void refreshHdrVersion(MPVLib mpv) {
        this.hdrNativeEnabled = this.hdrNativeEnabled
                && StringUtils3.areEqual(mpv.getPropertyString("capy-android-hdr-version"), "1");
        String enhancementVersion = mpv.getPropertyString("capy-video-enhancement-version");
        Integer parsedVersion;
        int version;
        if (enhancementVersion != null && (parsedVersion = NumberParsing.toIntOrNull(enhancementVersion)) != null) {
            version = parsedVersion;
        } else {
            version = 0;
        }
        this.nativeHdrActive = this.nativeHdrActive && version >= 3;
        if (!this.hdrNativeEnabled) {
            // Best effort: mpv may already be quitting.
            try {
                mpv.setPropertyString("capy-android-hdr", "no");
            } catch (Throwable ignored) {
            }
        }
    }

    /** Builds the diagnostic snapshot of the HDR output and SDR-to-HDR state. */
    public final PropertyMapBuilder getHdrOutputState(MPVLib mpv) {
        String reason;
        // Checks run in this order and the first match wins: disabled, API below 26, kernel
        // unavailable, then display capability. A null reason means HDR output is possible.
        if (!this.hdrEnabled) {
            reason = "DISABLED";
        } else if (Build.VERSION.SDK_INT < Build.VERSION_CODES.O) {
            reason = "PLATFORM_POLICY_BLOCKED";
        } else if (!this.hdrNativeEnabled
                || this.sdrToHdrEnabled && !this.nativeHdrActive && !this.nativeHdrRequested) {
            reason = "KERNEL_UNAVAILABLE";
        } else if (!this.nativeHdrRequested && !this.isHdrDisplayCapable()) {
            int capabilities = this.displayHdrCapabilities;
            if (capabilities == 0) {
                reason = "DISPLAY_HDR_UNSUPPORTED";
            } else if ((capabilities & ((ColorSpaceSupport) DisplayHdrInfo.hdrConfig.getValue()).mask) == 0) {
                reason = "EGL_COLORSPACE_UNSUPPORTED";
            } else {
                reason = null;
            }
        } else {
            reason = null;
        }
        JSONObject stateJson;
        try {
            // Best effort: mpv can be disposed independently from the UI.
            String stateString = mpv.getPropertyString("capy-android-hdr-state");
            stateJson = stateString != null ? new JSONObject(stateString) : null;
        } catch (Throwable e) {
            stateJson = null;
        }
        PropertyMapBuilder result = new PropertyMapBuilder();
        String mode = stateJson != null ? stateJson.optString("mode", "unknown") : null;
        String status;
        // A local reason forces "sdr"; otherwise mpv's mode decides, and the status is "pending"
        // until mpv reports presented as true.
        if (reason != null) {
            status = "sdr";
        } else if (StringUtils3.areEqual(mode, "unavailable")) {
            status = "unavailable";
        } else if (stateJson != null && stateJson.optBoolean("presented")) {
            status = mode != null ? mode : "unknown";
        } else {
            status = "pending";
        }
        result.put("hdrOutputStatus", status);
        // org.json's optString returns an empty string for a missing key, so AWAITING_SURFACE is
        // used only when no state JSON could be read.
        if (reason == null) {
            reason = this.failureReason;
            if (reason == null) {
                reason = stateJson != null ? stateJson.optString("reason") : null;
                if (reason == null) {
                    reason = "AWAITING_SURFACE";
                }
            }
        }
        result.put("hdrOutputReason", reason);
        result.put("hdrShadersPaused", String.valueOf(stateJson != null && stateJson.optBoolean("shadersPaused")));
        result.put("hdrDisplay", this.displayId + ":" + this.displayHdrCapabilities);
        result.put("sdrToHdrPeak", String.valueOf(this.computeSdrPeak()));
        result.put("sdrToHdrLevel", String.valueOf(this.sdrToHdrLevel));
        String enhancementStatus = stateJson != null ? stateJson.optString("enhancement") : null;
        // For the same reason, "OFF" appears only when no state JSON was read.
        if (enhancementStatus == null) {
            enhancementStatus = "OFF";
        }
        result.put("enhancementNativeStatus", enhancementStatus);
        String enhancementConfig = stateJson != null ? stateJson.optString("enhancementConfig") : null;
        if (enhancementConfig == null) {
            enhancementConfig = "";
        }
        result.put("enhancementConfig", enhancementConfig);
        // True when mpv reports a presented frame or when Android HDR output is not in use.
        result.put("enhancementPresented",
                String.valueOf(stateJson != null && stateJson.optBoolean("presented") || !this.androidHdrAvailable));
        String sdrToHdrReason;
        // Follows the same chain as the output reason, with outputFailureReason checked first; on
        // a display that fails the capability check, the display or colour-space cause is named.
        if (this.sdrToHdrEnabled && !this.nativeHdrActive) {
            sdrToHdrReason = "KERNEL_UNAVAILABLE";
        } else if (this.sdrToHdrEnabled && !this.isHdrDisplayCapable()) {
            String capabilityReason = "EGL_COLORSPACE_UNSUPPORTED";
            int capabilities = this.displayHdrCapabilities;
            if (capabilities == 0) {
                capabilityReason = "DISPLAY_HDR_UNSUPPORTED";
            } else if ((capabilities & ((ColorSpaceSupport) DisplayHdrInfo.hdrConfig.getValue()).mask) != 0) {
                capabilityReason = null;
            }
            sdrToHdrReason = capabilityReason != null ? capabilityReason : "DISPLAY_HDR_UNSUPPORTED";
        } else {
            sdrToHdrReason = this.outputFailureReason;
            if (sdrToHdrReason == null) {
                sdrToHdrReason = this.failureReason;
                if (sdrToHdrReason == null) {
                    sdrToHdrReason = stateJson != null ? stateJson.optString("reason") : null;
                    if (sdrToHdrReason == null) {
                        sdrToHdrReason = "AWAITING_SURFACE";
                    }
                }
            }
        }
        result.put("sdrToHdrReason", sdrToHdrReason);
        // The status is "off" when conversion is disabled. It is "fallback" after an output
        // failure, or when native HDR is inactive or the display is not capable. On a capable
        // display it is "skipped" for an HDR source, "active" when mpv reports conversion, a
        // presented frame and the peak computeSdrPeak gives, and "fallback" on a recorded failure
        // or an unexpected mpv reason; otherwise it stays "pending".
        String sdrToHdrStatus = "pending";
        if (this.outputFailureReason == null) {
            if (!this.sdrToHdrEnabled) {
                sdrToHdrStatus = "off";
            } else if (this.nativeHdrActive && this.isHdrDisplayCapable()) {
                if (stateJson != null && stateJson.optBoolean("sourceHdr")) {
                    sdrToHdrStatus = "skipped";
                } else if (stateJson != null && stateJson.optBoolean("sdrConversion")
                        && stateJson.optBoolean("presented")
                        && stateJson.optInt("sdrPeak") == this.computeSdrPeak()) {
                    sdrToHdrStatus = "active";
                } else if (this.failureReason != null
                        || !ListUtils2.listOfArray(new String[] {null, "NONE", "SDR_SOURCE"})
                                .contains(stateJson != null ? stateJson.optString("reason", null) : null)) {
                    sdrToHdrStatus = "fallback";
                }
            } else {
                sdrToHdrStatus = "fallback";
            }
        } else {
            sdrToHdrStatus = "fallback";
        }
        result.put("sdrToHdrStatus", sdrToHdrStatus);
        return result.build();
    }

    /**
     * Requires native HDR. If Android HDR output was not yet enabled, it first sets the GPU
     * options and HDR, then pushes display and conversion state through applyAndroidHdrDisplay. It
     * fails afterwards when conversion could not be turned off and HDR output stayed on.
     */
    public final void applyEnhancement(MPVLib mpv) {
        if (!this.nativeHdrActive) {
            return;
        }
        if (!this.androidHdrAvailable) {
            for (KeyValuePair option : (List<KeyValuePair>) ListUtils2.listOfArray(new KeyValuePair[] {
                    new KeyValuePair("gpu-context", "android"),
                    new KeyValuePair("gpu-api", "opengl"),
                    new KeyValuePair("opengl-es", "yes")})) {
                String key = (String) option.first;
                if (mpv.setOptionString(key, (String) option.second) >= 0) {
                    continue;
                }
                Errors.illegalState(StringConcat.concat("Cannot configure enhancement output: ", key));
                return;
            }
            if (mpv.setOptionString("capy-android-hdr", "yes") < 0) {
                Errors.fail("Check failed.");
                return;
            }
            this.androidHdrAvailable = true;
        }
        this.applyAndroidHdrDisplay(mpv);
        if (this.sdrConversionFailed) {
            Errors.fail("Unable to recover SDR conversion output");
        }
    }

    /**
     * True only for a non-zero mask that shares a bit with the mask from DisplayHdrInfo.hdrConfig.
     * Example: a mask of 0b0100 with a config mask of 0b0110 passes, while 0b0001 fails.
     */
    public final boolean isHdrDisplayCapable() {
        int capabilities = this.displayHdrCapabilities;
        return (capabilities == 0 ? "DISPLAY_HDR_UNSUPPORTED"
                : (capabilities & ((ColorSpaceSupport) DisplayHdrInfo.hdrConfig.getValue()).mask) == 0
                        ? "EGL_COLORSPACE_UNSUPPORTED" : null) == null;
    }

    /**
     * Conversion runs only when the level is above 0, native HDR is active and the display is
     * capable.
     */
    public final boolean isSdrToHdrActive() {
        return this.sdrToHdrEnabled && this.nativeHdrActive && this.isHdrDisplayCapable();
    }

    /**
     * Returns true when conversion ends up off, either through its own option or by turning
     * Android HDR off. Returns false only when both calls fail, leaving sdrConversionFailed set.
     * Without native HDR there is nothing to turn off, so it returns true at once.
     */
    public final boolean disableSdrConversion(MPVLib mpv) {
        // A failed option call ends SDR conversion for this session and returns the output to SDR.
        this.outputFailureReason = "OUTPUT_CONFIGURATION_FAILED";
        if (!this.nativeHdrActive) {
            return true;
        }
        boolean disabled;
        try {
            disabled = mpv.setOptionString("capy-sdr-to-hdr", "no") >= 0;
        } catch (Throwable e) {
            disabled = false;
        }
        if (disabled) {
            this.sdrConversionFailed = false;
            return true;
        }
        this.failureReason = "SDR_CONVERSION_DISABLE_FAILED";
        boolean cleaned;
        try {
            cleaned = mpv.setOptionString("capy-android-hdr", "no") >= 0;
        } catch (Throwable e) {
            cleaned = false;
        }
        // Clearing appliedHdrDisplay makes the next applyAndroidHdrDisplay send the display mask
        // again.
        if (cleaned) {
            this.androidHdrAvailable = false;
            this.appliedHdrDisplay = null;
        }
        this.sdrConversionFailed = !cleaned;
        return cleaned;
    }

    /**
     * Stores the new level clamped to 0..3 and clears outputFailureReason, so an earlier output
     * failure no longer blocks conversion. Level 0 without native HDR does nothing. A level above
     * 0 without native HDR fails with KERNEL_UNAVAILABLE. If the display cannot take conversion,
     * the option is set to "no"; otherwise enhancement output is set up first, then the peak, then
     * conversion "yes".
     */
    public final void updateSdrToHdrLevel(MPVLib mpv, int level) {
        this.sdrToHdrLevel = RangeUtils.coerceIn(level, 0, 3);
        this.sdrToHdrEnabled = this.sdrToHdrLevel > 0;
        this.hdrEnabled = this.hdrDisplayOutput || this.sdrToHdrEnabled;
        this.outputFailureReason = null;
        if (!this.nativeHdrActive && !this.sdrToHdrEnabled) {
            return;
        }
        if (!this.nativeHdrActive) {
            Errors.fail("KERNEL_UNAVAILABLE");
            return;
        }
        if (!this.isSdrToHdrActive()) {
            if (mpv.setOptionString("capy-sdr-to-hdr", "no") < 0) {
                Errors.fail("Check failed.");
            }
            return;
        }
        this.applyEnhancement(mpv);
        if (!this.applySdrPeak(mpv)) {
            Errors.fail("Check failed.");
            return;
        }
        if (mpv.setOptionString("capy-sdr-to-hdr", "yes") < 0) {
            Errors.fail("Check failed.");
        }
    }

    /**
     * Levels 0 and 1 share a peak of 500, level 2 gives 750 and level 3 gives 1000, each capped by
     * the display override. Example: level 3 with an override of 600 returns 600, while level 1
     * with an override of 800 stays at 500.
     */
    public final int computeSdrPeak() {
        int basePeak;
        switch (RangeUtils.coerceIn(this.sdrToHdrLevel, 0, 3)) {
            case 3:
                basePeak = 1000;
                break;
            case 2:
                basePeak = 750;
                break;
            default:
                basePeak = 500;
                break;
        }
        Integer override = this.peakLuminanceOverride;
        if (override != null) {
            return Math.min(basePeak, override.intValue());
        }
        return basePeak;
    }

    /**
     * Records the display id (-1 when there is no display), the peak override and the capability
     * mask, which later configure, isHdrDisplayCapable and computeSdrPeak calls read.
     */
    public final void updateDirectDisplayHdr(Display display) throws IOException {
        this.displayId = display != null ? display.getDisplayId() : -1;
        Integer peak;
        try {
            Display.HdrCapabilities capabilities;
            float desiredMaxLuminance;
            if (display != null && (capabilities = display.getHdrCapabilities()) != null) {
                desiredMaxLuminance = capabilities.getDesiredMaxLuminance();
            } else {
                desiredMaxLuminance = 0.0F;
            }
            // Only a finite, positive luminance sets the override, clamped to 203..1000.
            if (Math.abs(desiredMaxLuminance) <= Float.MAX_VALUE && desiredMaxLuminance > 0.0F) {
                // The fraction is truncated before clamping; for example, 1500.7 becomes 1000 and
                // 100 becomes 203.
                peak = RangeUtils.coerceIn((int) desiredMaxLuminance, 203, 1000);
            } else {
                peak = null;
            }
        } catch (Throwable e) {
            // Any error while reading the capabilities leaves no override, so computeSdrPeak uses
            // the level's base peak.
            peak = null;
        }
        this.peakLuminanceOverride = peak;
        this.displayHdrCapabilities = DisplayHdrInfo.hdrTypeMask(display);
        this.displayName = DisplayHdrInfo.describe(display);
    }
}
