package unnamed;

import dev.jdtech.mpv.MPVLib;

/**
 * Sets one mpv option for the HDR output controller and tells whether mpv accepted it (a Boolean).
 */
public interface OptionSetter {
    Object setOption(MPVLib mpv, String key, String value);
}
