package unnamed;

/**
 * The intro and outro markers of the item playing (the skip panel's manual markers, or the
 * server's): the intro's start and end, where the outro starts (from the start, or as a length
 * before the end), and who set each ("manual" or a server's name).
 */
public final class IntroOutroMarkers {
    public final Long introStart;
    public final Long introEnd;
    public final String introSource;
    /** The outro's start in milliseconds from the start (null when given from the end). */
    public final Long outroStartMs;
    /** The outro's length before the end, for markers kept per season (null when given from the start). */
    public final Long outroFromEndMs;
    public final String outroSource;

    public IntroOutroMarkers(Long introStart, Long introEnd, String introSource, Long outroStartMs, Long outroFromEndMs,
            String outroSource) {
        this.introStart = introStart;
        this.introEnd = introEnd;
        this.introSource = introSource;
        this.outroStartMs = outroStartMs;
        this.outroFromEndMs = outroFromEndMs;
        this.outroSource = outroSource;
    }

    /** Where the outro starts for an item of this duration (0: unknown), or null when there is none. */
    public Long outroStart(long durationMs) {
        if (outroStartMs != null) {
            return outroStartMs;
        }
        if (outroFromEndMs != null && durationMs > 0L) {
            return Math.max(0L, durationMs - outroFromEndMs);
        }
        return null;
    }
}
