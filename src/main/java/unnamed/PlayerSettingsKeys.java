/*
 * Static lookup sets of error types, setting key names and HTTP status codes, plus two helpers.
 * One builds a DanmakuDisplay from the nativeDanmakuDisplay entry of a PlayerState2's settings.
 * The other picks the message to show for a playback exception.
 */
package unnamed;

import java.util.Map;
import java.util.Set;

public abstract class PlayerSettingsKeys {
    public static final Set unsupportedErrors		= JoinUtils.toSet(new ErrorType[] {ErrorType.UNSUPPORTED_CODEC, ErrorType.UNSUPPORTED_CONTAINER, ErrorType.DECODER_INIT});
    public static final Set mpvKeys					= JoinUtils.toSet(new String[] {"mpvSecondarySubtitleEnabled", "subtitleMpvStretchImageSubsToScreen"});
    public static final Set generalKeys				= JoinUtils.toSet(new String[] {"playbackSpeed", "nativeDanmakuDisplay", "danmakuFilterWords", "autoPlayNextEpisode", "autoSkipIntroOutro", "introOutroSource", "aspectRatioMode", "autoSwitchEngineOnError"});
    public static final Set mpvSuperResKeys			= JoinUtils.toSet(new String[] {"mpvSuperResolutionType", "mpvFsrLevel", "mpvSdrToHdrLevel"});
    public static final Set httpErrorCodes			= JoinUtils.toSet(new Integer[] {401, 403, 410});

    public static
    final DanmakuDisplay parseDanmakuConfig(final PlayerState2 playerState) {
        // Missing or non-map settings fall back to DanmakuDisplay.DEFAULT.
        final Object value = playerState.settings.get("nativeDanmakuDisplay");
        if (!(value instanceof Map)) {
			return DanmakuDisplay.DEFAULT;
		}
        final Map map = (Map)value;
        // Each field is read with its own default, so a partial map works. For example, {fontSize:
        // 20} gives enabled true, delay 0, fontSize 20, opacity 1 and the rest at their defaults,
        // then normalized() is applied. Note that getBooleanOrDefault takes the key first, while
        // the float and int getters take the map first.
        return new DanmakuDisplay(AppUtils.getBooleanOrDefault("enabled", map, true), AppUtils.getFloatOrDefault(map, "delay", 0.0f), AppUtils.getFloatOrDefault(map, "topOffset", 0.04f), AppUtils.getFloatOrDefault(map, "lineHeight", 1.25f), AppUtils.getIntOrDefault(map, "maxScrollLines", 15), AppUtils.getIntOrDefault(map, "maxTopLines", 4), AppUtils.getIntOrDefault(map, "maxBottomLines", 4), AppUtils.getFloatOrDefault(map, "fontSize", 16.0f), AppUtils.getFloatOrDefault(map, "opacity", 1.0f), AppUtils.getFloatOrDefault(map, "speed", 1.0f), AppUtils.getBooleanOrDefault("bold", map, false), AppUtils.getFloatOrDefault(map, "strokeWidth", 2.5f), AppUtils.getBooleanOrDefault("mergeDuplicates", map, false), AppUtils.getBooleanOrDefault("preventOverlap", map, true), AppUtils.getBooleanOrDefault("showHeatmap", map, true)).normalized();
    }

    public static
    final String getPlaybackErrorMessage(final Exception ex) {
        ApiErrorException apiError;
        if (ex instanceof ApiErrorException) apiError = (ApiErrorException)ex;
		else apiError = null;
        String s;
        // Message preference is the ApiErrorException's errorInfo.message when present, then the
        // exception's own message, then the localized fallback.
        if (apiError != null) {
            final ErrorDetails errorInfo = apiError.errorInfo;
            if (errorInfo != null) {
                s = errorInfo.message;
				if (s != null) return s;
            }
        }
        final String message2 = ex.getMessage();
        s = message2;
        if (message2 == null) {
			// Reached only when both the error-info message and the exception message are null.
			return AppUtils.getLocalizedString("\u64ad\u653e\u64cd\u4f5c\u5931\u8d25", "Playback operation failed");
		}
        return s;
    }
}
