package unnamed;

/**
 * What AI subtitle translation can do for the current item: nothing (no provider set up), translate
 * a subtitle file, or translate live while playing.
 */
public enum AiSubtitleMode {
    UNAVAILABLE,
    TRANSLATE_FILE,
    LIVE
}
