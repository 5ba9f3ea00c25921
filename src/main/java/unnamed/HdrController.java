package unnamed;

import dev.jdtech.mpv.MPVLib;

/**
 * The mpv core's HDR output: why HDR output was blocked (the first blocked report's reason) and
 * whether falling back to SDR output failed too.
 */
public final class HdrController {
    public String blockReason;
    public boolean outputFailed;

    /** Switches mpv to SDR output (no colourspace hint, no SDR-to-HDR); a refused option marks the output failed. */
    public final void fallbackToSdr(MPVLib mpv) {
        boolean ok = MpvPlayerCore.setOptionSafely(mpv, "target-colorspace-hint", "no")
                & MpvPlayerCore.setOptionSafely(mpv, "inverse-tone-mapping", "no");
        if (!ok) {
            this.outputFailed = true;
        }
    }
}
