/*
 * Holds ten common settings, several of them also under a second name, so screens that use either
 * naming read the same value. The constructor first passes appSettings and a LayoutConfig to
 * SettingsSnapshot and then sets each pair from one argument. copy builds a new SettingsBundle
 * that takes each value either from the original or from the given arguments, as a bit mask
 * decides. equals and hashCode use only the ten constructor values, since each alias always holds
 * the same value as its partner.
 */
package unnamed;

import java.util.Objects;
import kotlinx.serialization.json.JsonObject;

/**
 * The common settings as most screens name them; every one is a SettingsBundle. sort, itemColors,
 * extras and http2Enabled are its sortSettings, displayInfo, appSettings and enableHttp2.
 */
public abstract class PlayerState extends SettingsSnapshot {
    public final boolean ignoreCertificateErrors;
    public final boolean enableHttp2;
    public final boolean http2Enabled;
    public final String tmdbApiBaseUrl;
    public final String tmdbApiToken;
    public final String tmdbImageBaseUrl;
    /** The TMDB fields as the phone's service import names them (tmdbApiBaseUrl, tmdbApiToken, tmdbImageBaseUrl). */
    public final String tmdbApiUrl;
    public final String tmdbToken;
    public final String tmdbImageUrl;
    public final boolean aggregationEnabled;
    public final PlaybackSettings playbackSettings;
    public final SortSettings sortSettings;
    public final SortSettings sort;
    public final DisplayInfo displayInfo;
    public final DisplayInfo itemColors;
    public final JsonObject appSettings;
    public final JsonObject extras;

    /**
     * Package-private, so instances come only from subclasses in this package, such as
     * SettingsBundle. equals does not compare the aliases, so each alias must be set together with
     * its partner here.
     */
    PlayerState(boolean ignoreCertificateErrors, boolean enableHttp2, String tmdbApiBaseUrl, String tmdbApiToken,
            String tmdbImageBaseUrl, boolean aggregationEnabled, PlaybackSettings playbackSettings, SortSettings sortSettings,
            DisplayInfo displayInfo, JsonObject appSettings) {
        // The superclass gets the layout from aggregationEnabled and displayInfo, so the layout
        // follows those two values of this instance.
        super(appSettings, new LayoutConfig(aggregationEnabled, displayInfo));
        this.ignoreCertificateErrors = ignoreCertificateErrors;
        this.enableHttp2 = this.http2Enabled = enableHttp2;
        this.tmdbApiBaseUrl = this.tmdbApiUrl = tmdbApiBaseUrl;
        this.tmdbApiToken = this.tmdbToken = tmdbApiToken;
        this.tmdbImageBaseUrl = this.tmdbImageUrl = tmdbImageBaseUrl;
        this.aggregationEnabled = aggregationEnabled;
        this.playbackSettings = playbackSettings;
        this.sortSettings = this.sort = sortSettings;
        this.displayInfo = this.itemColors = displayInfo;
        this.appSettings = this.extras = appSettings;
    }

    /** The copy with the compiled default-arguments mask: a set bit keeps the original's value. */
    public static PlayerState copy(PlayerState original, boolean ignoreCertificateErrors, boolean enableHttp2,
            String tmdbApiBaseUrl, String tmdbApiToken, String tmdbImageBaseUrl, boolean aggregationEnabled,
            PlaybackSettings playbackSettings, SortSettings sortSettings, DisplayInfo displayInfo, JsonObject appSettings, int mask) {
        // The bits follow the constructor's argument order, from 1 (ignoreCertificateErrors) to
        // 512 (appSettings). For example, PlayerStateEditor.withOption passes 511: the first nine
        // values come from the original, and only the new appSettings is taken. A mask of 0 takes
        // every given argument, and 1023 copies the original.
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

    /**
     * Forwards unchanged to copy, which already applies the mask, so both entry points give the
     * same result.
     */
    public static PlayerState copy$default(PlayerState original, boolean ignoreCertificateErrors, boolean enableHttp2,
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
        // Any PlayerState subclass with the same ten values counts as equal, whatever its concrete
        // class.
        if (!(other instanceof PlayerState)) {
            return false;
        }
        PlayerState that = (PlayerState) other;
        // The aliases (http2Enabled, tmdbApiUrl, sort, itemColors, extras and the rest) are left
        // out because the constructor binds each one to its partner.
        return ignoreCertificateErrors == that.ignoreCertificateErrors && enableHttp2 == that.enableHttp2
                && aggregationEnabled == that.aggregationEnabled && tmdbApiBaseUrl.equals(that.tmdbApiBaseUrl)
                && tmdbApiToken.equals(that.tmdbApiToken) && tmdbImageBaseUrl.equals(that.tmdbImageBaseUrl)
                && playbackSettings.equals(that.playbackSettings) && sortSettings.equals(that.sortSettings)
                && displayInfo.equals(that.displayInfo) && appSettings.equals(that.appSettings);
    }

    @Override
    public int hashCode() {
        // Hashes the same ten values that equals compares, so two equal states always get the same
        // hash.
        return Objects.hash(ignoreCertificateErrors, enableHttp2, tmdbApiBaseUrl, tmdbApiToken, tmdbImageBaseUrl, aggregationEnabled,
                playbackSettings, sortSettings, displayInfo, appSettings);
    }
}
