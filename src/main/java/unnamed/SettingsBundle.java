package unnamed;

import kotlinx.serialization.KSerializer;
import kotlinx.serialization.json.JsonObject;

/**
 * The common settings stored as common_config_v1: network options, the TMDB addresses and token,
 * aggregation, track preferences, the default sort, display options and the other app settings
 * as a JSON object. PlayerState is its other name: it holds the values.
 */
public final class SettingsBundle extends PlayerState {
    public static final Serializers Companion = new Serializers();
    public static final String DEFAULT_TMDB_API_BASE_URL = "https://tmdb.example";
    public static final String DEFAULT_TMDB_IMAGE_BASE_URL = "https://image.tmdb.org/t/p";

    public SettingsBundle(boolean ignoreCertificateErrors, boolean enableHttp2, String tmdbApiBaseUrl, String tmdbApiToken,
            String tmdbImageBaseUrl, boolean aggregationEnabled, PlaybackSettings playbackSettings, SortSettings sortSettings,
            DisplayInfo displayInfo, JsonObject appSettings) {
        super(ignoreCertificateErrors, enableHttp2, tmdbApiBaseUrl, tmdbApiToken, tmdbImageBaseUrl, aggregationEnabled,
                playbackSettings, sortSettings, displayInfo, appSettings);
    }

    /** As decoded: a value whose bit is clear in mask takes its default. */
    public SettingsBundle(int mask, boolean ignoreCertificateErrors, boolean enableHttp2, String tmdbApiBaseUrl, String tmdbApiToken,
            String tmdbImageBaseUrl, boolean aggregationEnabled, PlaybackSettings playbackSettings, SortSettings sortSettings,
            DisplayInfo displayInfo, JsonObject appSettings) {
        this((mask & 1) != 0 && ignoreCertificateErrors,
                (mask & 2) != 0 && enableHttp2,
                (mask & 4) != 0 ? tmdbApiBaseUrl : DEFAULT_TMDB_API_BASE_URL,
                (mask & 8) != 0 ? tmdbApiToken : "",
                (mask & 16) != 0 ? tmdbImageBaseUrl : DEFAULT_TMDB_IMAGE_BASE_URL,
                (mask & 32) == 0 || aggregationEnabled,
                (mask & 64) != 0 ? playbackSettings : new PlaybackSettings(),
                (mask & 128) != 0 ? sortSettings : new SortSettings(3),
                (mask & 256) != 0 ? displayInfo : new DisplayInfo(),
                (mask & 512) != 0 ? appSettings : new JsonObject(EmptyMap.INSTANCE));
    }

    public SettingsBundle() {
        this(0, false, false, null, null, null, false, null, null, null, null);
    }

    /** The copy with the compiled default-arguments mask: a set bit keeps the original's value. */
    public static SettingsBundle copy(SettingsBundle original, boolean ignoreCertificateErrors, boolean enableHttp2,
            String tmdbApiBaseUrl, String tmdbApiToken, String tmdbImageBaseUrl, boolean aggregationEnabled,
            PlaybackSettings playbackSettings, SortSettings sortSettings, DisplayInfo displayInfo, JsonObject appSettings, int mask) {
        return (SettingsBundle) PlayerState.copy(original, ignoreCertificateErrors, enableHttp2, tmdbApiBaseUrl, tmdbApiToken,
                tmdbImageBaseUrl, aggregationEnabled, playbackSettings, sortSettings, displayInfo, appSettings, mask);
    }

    public static SettingsBundle copy$default(SettingsBundle original, boolean ignoreCertificateErrors, boolean enableHttp2,
            String tmdbApiBaseUrl, String tmdbApiToken, String tmdbImageBaseUrl, boolean aggregationEnabled,
            PlaybackSettings playbackSettings, SortSettings sortSettings, DisplayInfo displayInfo, JsonObject appSettings, int mask) {
        return copy(original, ignoreCertificateErrors, enableHttp2, tmdbApiBaseUrl, tmdbApiToken, tmdbImageBaseUrl,
                aggregationEnabled, playbackSettings, sortSettings, displayInfo, appSettings, mask);
    }

    /** The serializer, as Kotlin callers name it. */
    public static KSerializer serializer() {
        return CommonSettingsSerializer.INSTANCE;
    }

    public static final class Serializers {
        public KSerializer serializer() {
            return CommonSettingsSerializer.INSTANCE;
        }
    }
}
