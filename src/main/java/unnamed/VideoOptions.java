package unnamed;

import dev.jdtech.mpv.MPVLib;
import java.util.LinkedHashMap;
import java.util.Map;

/**
 * The video options a player session gives each libmpv instance it sets up (mpv option names and
 * values), and whether the output is SDR only (then SDR-to-HDR conversion stays off).
 */
public final class VideoOptions {
    public final Map<String, String> options = new LinkedHashMap<>();
    public boolean sdrOnly;

    /** Sets each option on lib; an option mpv refuses is skipped. */
    public void applyTo(MPVLib lib) {
        for (Map.Entry<String, String> option : options.entrySet()) {
            MpvPlayerCore.setOptionSafely(lib, option.getKey(), option.getValue());
        }
    }
}
