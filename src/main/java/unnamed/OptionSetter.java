package unnamed;

import dev.jdtech.mpv.MPVLib;

/**
 * Sets one mpv option for the HDR output controller and tells whether mpv accepted it (a Boolean).
 */
public interface OptionSetter {
    Object setOption(MPVLib mpv, String key, String value);

    /**
     * Sets the option on the setter's own mpv, as a task posted to the player thread asks; a setter
     * without an mpv of its own (the HDR controller's callback) sets nothing and gives false.
     * ignoreErrors: a refused option is not reported.
     */
    default Object setOption(String key, String value, boolean ignoreErrors) {
        return Boolean.FALSE;
    }
}
