package unnamed;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.List;

/**
 * The pages of the playback settings (one row each on the playback settings page): the player
 * settings each shows, picked from PlayerSettings.settingDefinitions by key or engine. The engine
 * pages (MPV, EXO) have a sectionTitle and group their settings under titles; the others are one
 * flat list.
 */
public enum PlaybackCategory {
    HABITS("播放习惯", "Playback habits", "续播、快进快退与片头片尾", "Resume, seeking and intro/outro", null,
            "autoResume", "alwaysStartFromBeginning", "exactResume", "skipForwardSeconds", "skipBackwardSeconds",
            "longPressFastSpeed", "autoPlayNextEpisode", "rememberVideoTrack", "playbackCompletionThreshold",
            "progressThumbnailsEnabled", "progressThumbnailSource", "autoSkipIntroOutro", "introOutroSource"),
    PICTURE("画面", "Picture", "画面比例与刷新率", "Aspect ratio and refresh rate", null,
            "aspectRatioMode", "forceHighestRefreshRate", "refreshRateSwitching"),
    INTERFACE("播放界面", "Player interface", "简洁模式、网速与时间", "Simple mode, network speed and time", null,
            "simpleMode", "showNetworkSpeed", "showClock", "playerStatusFollowControls"),
    MPV("MPV", "MPV", "MPV 内核设置", "MPV kernel settings", "mpv"),
    EXO("EXO", "EXO", "EXO 内核设置", "EXO kernel settings", "exoPlayer");

    public static final List entries = Collections.unmodifiableList(Arrays.asList(values()));

    public final String titleKey;
    public final String titleFallback;
    public final String subtitleKey;
    public final String subtitleFallback;
    /** The title over the page's groups (an engine page's), or null for a flat page. */
    public final String sectionTitle;
    /** The engine whose playback settings the page shows, or null when it lists keys. */
    public final String engine;
    private final List<String> keys;

    PlaybackCategory(String titleKey, String titleFallback, String subtitleKey, String subtitleFallback, String engine, String... keys) {
        this.titleKey = titleKey;
        this.titleFallback = titleFallback;
        this.subtitleKey = subtitleKey;
        this.subtitleFallback = subtitleFallback;
        this.sectionTitle = engine == null ? null : titleFallback;
        this.engine = engine;
        this.keys = Arrays.asList(keys);
    }

    /** The page's player settings, in PlayerSettings' order. */
    public ArrayList getSettings() {
        ArrayList result = new ArrayList();
        for (Object item : PlayerSettings.settingDefinitions) {
            PlayerSetting setting = (PlayerSetting) item;
            boolean shown = engine != null
                    ? engine.equals(setting.engine) && "playback".equals(setting.category)
                    : keys.contains(setting.key);
            if (shown) {
                result.add(setting);
            }
        }
        return result;
    }

    public List getItems() {
        return getSettings();
    }
}
