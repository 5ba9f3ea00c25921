package unnamed;

/**
 * How a Dolby Vision profile 7 track is played (DolbyVisionProfileResolver): passed through to a
 * Dolby Vision decoder, converted to profile 8.1, or played as its HDR10 base layer.
 */
public enum DolbyVisionMode {
    PASS_THROUGH,
    CONVERT_TO_81,
    BASE_LAYER
}
