package unnamed;

import java.util.Objects;
import kotlinx.serialization.KSerializer;
import kotlinx.serialization.json.JsonObject;

/**
 * The common settings stored as common_config_v1: network options, the TMDB addresses and token,
 * aggregation, track preferences, the default sort, display options and the other app settings
 * as a JSON object.
 */
public final class SettingsBundle {
    public static final Serializers Companion = new Serializers();
    public static final String DEFAULT_TMDB_API_BASE_URL = "https://tmdb.example";
    public static final String DEFAULT_TMDB_IMAGE_BASE_URL = "https://image.tmdb.org/t/p";

    public final boolean ignoreCertificateErrors;
    public final boolean enableHttp2;
    public final String tmdbApiBaseUrl;
    public final String tmdbApiToken;
    public final String tmdbImageBaseUrl;
    public final boolean aggregationEnabled;
    public final PlaybackSettings playbackSettings;
    public final SortSettings sortSettings;
    public final DisplayInfo displayInfo;
    public final JsonObject appSettings;

    public SettingsBundle(boolean ignoreCertificateErrors, boolean enableHttp2, String tmdbApiBaseUrl, String tmdbApiToken,
            String tmdbImageBaseUrl, boolean aggregationEnabled, PlaybackSettings playbackSettings, SortSettings sortSettings,
            DisplayInfo displayInfo, JsonObject appSettings) {
        this.ignoreCertificateErrors = ignoreCertificateErrors;
        this.enableHttp2 = enableHttp2;
        this.tmdbApiBaseUrl = tmdbApiBaseUrl;
        this.tmdbApiToken = tmdbApiToken;
        this.tmdbImageBaseUrl = tmdbImageBaseUrl;
        this.aggregationEnabled = aggregationEnabled;
        this.playbackSettings = playbackSettings;
        this.sortSettings = sortSettings;
        this.displayInfo = displayInfo;
        this.appSettings = appSettings;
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
        return new SettingsBundle(
                (mask & 1) != 0 ? original.ignoreCertificateErrors : ignoreCertificateErrors,
                (mask & 2) != 0 ? original.enableHttp2 : enableHttp2,
                (mask & 4) != 0 ? original.tmdbApiBaseUrl : tmdbApiBaseUrl,
                (mask & 8) != 0 ? original.tmdbApiToken : tmdbApiToken,
                (mask & 16) != 0 ? original.tmdbImageBaseUrl : tmdbImageBaseUrl,
                (mask & 32) != 0 ? original.aggregationEnabled : aggregationEnabled,
                (mask & 64) != 0 ? original.playbackSettings : playbackSettings,
                (mask & 128) != 0 ? original.sortSettings : sortSettings,
                (mask & 256) != 0 ? original.displayInfo : displayInfo,
                (mask & 512) != 0 ? original.appSettings : appSettings);
    }

    public static SettingsBundle copy$default(SettingsBundle original, boolean ignoreCertificateErrors, boolean enableHttp2,
            String tmdbApiBaseUrl, String tmdbApiToken, String tmdbImageBaseUrl, boolean aggregationEnabled,
            PlaybackSettings playbackSettings, SortSettings sortSettings, DisplayInfo displayInfo, JsonObject appSettings, int mask) {
        return copy(original, ignoreCertificateErrors, enableHttp2, tmdbApiBaseUrl, tmdbApiToken, tmdbImageBaseUrl,
                aggregationEnabled, playbackSettings, sortSettings, displayInfo, appSettings, mask);
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof SettingsBundle)) {
            return false;
        }
        SettingsBundle that = (SettingsBundle) other;
        return ignoreCertificateErrors == that.ignoreCertificateErrors && enableHttp2 == that.enableHttp2
                && aggregationEnabled == that.aggregationEnabled && tmdbApiBaseUrl.equals(that.tmdbApiBaseUrl)
                && tmdbApiToken.equals(that.tmdbApiToken) && tmdbImageBaseUrl.equals(that.tmdbImageBaseUrl)
                && playbackSettings.equals(that.playbackSettings) && sortSettings.equals(that.sortSettings)
                && displayInfo.equals(that.displayInfo) && appSettings.equals(that.appSettings);
    }

    @Override
    public int hashCode() {
        return Objects.hash(ignoreCertificateErrors, enableHttp2, tmdbApiBaseUrl, tmdbApiToken, tmdbImageBaseUrl, aggregationEnabled,
                playbackSettings, sortSettings, displayInfo, appSettings);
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
