package unnamed;

/**
 * One criterion PlayerUtils.compareByCriterion orders media versions by (on their first video
 * stream): the version having Dolby Vision, HDR or SDR first, then higher or lower bitrate, frame
 * rate and size. compareByCriterion switches on the ordinal, so the order is fixed.
 */
public enum SortCriterion {
    DOLBY_VISION,
    HDR,
    SDR,
    HIGHEST_BITRATE,
    HIGHEST_FRAME_RATE,
    LARGEST_SIZE,
    LOWEST_BITRATE,
    LOWEST_FRAME_RATE,
    SMALLEST_SIZE
}
