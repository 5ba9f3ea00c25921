/*
 * Holds the fixed table of player setting definitions and the two operations on a PlayerState's
 * json: validating and storing one setting, and reading the effective settings. The static
 * initializer builds the definitions through three factory helpers, whose integer flags pick the
 * category, the engine and whether a number must be whole. updateSetting looks the key up in
 * settingDefinitions and checks the value against that definition's options, bounds and type. It
 * then returns a state whose player_settings object holds the value. getSettingsMap combines
 * defaultSettings, the stored player_settings and a resolved engine type, and keeps its last
 * answer in cachedSettings, keyed by the identity of the state object.
 */
package unnamed;

import kotlinx.serialization.json.JsonArray;
import kotlinx.serialization.json.JsonElement;
import kotlinx.serialization.json.JsonNull;
import kotlinx.serialization.json.JsonObject;
import kotlinx.serialization.json.JsonPrimitive;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

public final class PlayerSettings {
    /**
     * Single slot pairing the last PlayerState passed to getSettingsMap with its computed
     * JsonObject. It is volatile, so a reader on any thread sees a whole pair written by another
     * thread. Two callers racing only overwrite each other's pair.
     */
    public static volatile em4 cachedSettings;

    /**
     * Ordered definitions that updateSetting searches linearly. If a key appeared twice, the first
     * entry would be the one used for validation.
     */
    public static final List settingDefinitions;
    public static final LazyValue defaultSettings;

    static {
        // Boxed constants reused as defaults below. one serves scale and opacity, and
        // ninetyPercent serves the completion and preload thresholds. zero and zeroDouble give an
        // Integer or a Double default respectively.
        Double one = 1.0;
        Integer ninetyPercent = 90;
        Integer zero = 0;
        Double zeroDouble = 0.0;
        // Flags 96 set both bit 32 and bit 64 of createChoiceSettingWithDefaults, so the engine
        // choice lands in playback with no engine restriction. The value 48 on the boolean
        // settings that follow likewise yields playback with no engine.
        PlayerSetting playerEngineType = createChoiceSettingWithDefaults(96, "playerEngineType", "默认内核", "Default kernel", "exoPlayer", ListUtils2.listOf(new String[] { "exoPlayer", "mpv" }));
        PlayerSetting autoSwitchEngineOnError = createBooleanSettingWithDefaults(48, "autoSwitchEngineOnError", "EXO 自动回退 MPV", "EXO fallback to MPV", null, null, true);
        PlayerSetting autoResume = createBooleanSettingWithDefaults(48, "autoResume", "自动续播", "Resume playback", null, null, true);
        PlayerSetting alwaysStartFromBeginning = createBooleanSettingWithDefaults(48, "alwaysStartFromBeginning", "始终从头播放", "Always start from beginning", null, null, false);
        PlayerSetting exactResume = createBooleanSettingWithDefaults(48, "exactResume", "精确续播", "Exact resume", null, null, false);
        // Shared default of 10 for both seek steps. With flags 384 each one is a whole-number
        // playback setting limited to 1–600, with no engine.
        Integer defaultSkipSeconds = 10;
        PlayerSetting skipForwardSeconds = createNumberSetting("skipForwardSeconds", "快进步长（秒）", "Seek forward (seconds)", defaultSkipSeconds, 1.0, 600.0, null, 384);
        PlayerSetting skipBackwardSeconds = createNumberSetting("skipBackwardSeconds", "快退步长（秒）", "Seek backward (seconds)", defaultSkipSeconds, 1.0, 600.0, null, 384);
        // Long-press speed is a fixed-choice number. Its default 2.0 is the same Double placed at
        // index 1 of the options. The options become JSON numbers, so updateSetting's contains
        // check accepts only these four values.
        Double[] longPressSpeeds = new Double[4];
        Double defaultLongPressSpeed = 2.0;
        JsonPrimitive longPressDefault = JsonPrimitives.ofNumber(defaultLongPressSpeed);
        longPressSpeeds[0] = 1.5;
        longPressSpeeds[1] = defaultLongPressSpeed;
        longPressSpeeds[2] = 3.0;
        longPressSpeeds[3] = 4.0;
        Iterable defaultLongPressSpeeds = ListUtils2.listOf(longPressSpeeds);
        ArrayList longPressOptions = new ArrayList(CollectionUtils.collectionSizeOrDefault(defaultLongPressSpeeds, 10));
        for (Number number : (Iterable<Number>) defaultLongPressSpeeds)
            longPressOptions.add(JsonPrimitives.ofNumber(number));
        // Built directly rather than through a helper: it has options, no min or max, isInteger
        // false, and no category or engine.
        PlayerSetting longPressFastSpeed = new PlayerSetting("longPressFastSpeed", "长按倍速", "Long press speed", longPressDefault, longPressOptions, null, null, false, null, null, 992);
        PlayerSetting autoPlayNextEpisode = createBooleanSettingWithDefaults(48, "autoPlayNextEpisode", "连续播放", "Continuous playback", null, null, true);
        PlayerSetting rememberVideoTrack = createBooleanSettingWithDefaults(48, "rememberVideoTrack", "记忆视频版本", "Remember video version", null, null, false);
        // Completion threshold options come from PlayerSettingsParser.qualityLevels converted to
        // JSON numbers, with 90 as the default. isInteger is true, but because min is null,
        // updateSetting only enforces membership in that list.
        JsonPrimitive completionThresholdDefault = JsonPrimitives.ofNumber(ninetyPercent);
        Iterable list = PlayerSettingsParser.qualityLevels;
        ArrayList arrayList = new ArrayList(CollectionUtils.collectionSizeOrDefault(list, 10));
        for (Iterator iterator = list.iterator(); iterator.hasNext(); )
            arrayList.add(JsonPrimitives.ofNumber((Number) iterator.next()));
        PlayerSetting playbackCompletionThreshold = new PlayerSetting("playbackCompletionThreshold", "播放完成阈值", "Playback completion threshold", completionThresholdDefault, arrayList, null, null, true, null, null, 864);
        // A helper keeps the engine passed in only when its clearing bit is off. Examples are
        // flags 16 on the boolean helper, 128 or 64 on the number helper, and 32 on the choice
        // helper, which supplies mpv itself. subtitleSecondaryPosition is built directly with
        // bounds 0–100, whole numbers, the subtitle category and the mpv engine.
        settingDefinitions = ListUtils2.listOf(new PlayerSetting[] { playerEngineType, autoSwitchEngineOnError, autoResume, alwaysStartFromBeginning, exactResume, skipForwardSeconds, skipBackwardSeconds, longPressFastSpeed, autoPlayNextEpisode, rememberVideoTrack, playbackCompletionThreshold, createBooleanSettingWithDefaults(48, "progressThumbnailsEnabled", "进度缩略图", "Progress thumbnails", null, null, false),
                createChoiceSettingWithDefaults(96, "progressThumbnailSource", "缩略图补充来源", "Supplemental thumbnails", "off", ListUtils2.listOf(new String[] { "off", "todb" })),
                createNumberSetting("autoSkipIntroOutro", "片头片尾：0关闭／1按钮／2自动", "Skipping: 0 off / 1 button / 2 auto", zero, 0.0, 2.0, null, 384),
                createChoiceSettingWithDefaults(96, "introOutroSource", "首选数据源", "Preferred source", "off", ListUtils2.listOf(new String[] { "off", "introdb", "theintrodb", "todb" })),
                createNumberSetting("aspectRatioMode", "画面：0适应／1填充／2拉伸／3宽／4高", "Aspect: 0 fit / 1 fill / 2 stretch / 3 width / 4 height", zero, 0.0, 4.0, null, 384),
                createBooleanSettingWithDefaults(48, "forceHighestRefreshRate", "最高可用刷新率", "Highest available refresh rate", null, null, false),
                createBooleanSettingWithDefaults(48, "refreshRateSwitching", "刷新率切换", "Refresh rate switching", null, null, false),
                createBooleanSettingWithDefaults(48, "simpleMode", "简洁模式", "Simple mode", null, null, false),
                createBooleanSettingWithDefaults(48, "showNetworkSpeed", "显示网速", "Show network speed", null, null, false),
                createBooleanSettingWithDefaults(48, "showClock", "显示时间", "Show time", null, null, false),
                createBooleanSettingWithDefaults(48, "playerStatusFollowControls", "时间和网速跟随播放控件", "Time and network speed follow controls", null, null, false),
                createBooleanSettingWithDefaults(16, "mpvAudioPassthrough", "MPV 音频直通", "MPV audio passthrough", null, "mpv", false),
                createBooleanSettingWithDefaults(16, "mpvHardwareDecode", "MPV 硬件解码", "MPV hardware decoding", null, "mpv", true),
                createChoiceSettingWithDefaults(32, "mpvHardwareDecoder", "MPV 解码器", "MPV decoder", "auto-safe", ListUtils2.listOf(new String[] { "auto-safe", "mediacodec", "mediacodec-copy", "no" })),
                createChoiceSettingWithDefaults(32, "mpvVideoRenderer", "MPV 渲染器", "MPV renderer", "auto", ListUtils2.listOf(new String[] { "auto", "gpu", "gpu-next" })),
                createNumberSetting("mpvPrebufferWifiMb", "Wi-Fi／有线磁盘预缓冲（MiB）", "Wi-Fi / Ethernet disk pre-buffer (MiB)", 2048, 128.0, 8192.0, "mpv", 128),
                createNumberSetting("mpvPrebufferCellularMb", "移动网络磁盘预缓冲（MiB）", "Cellular disk pre-buffer (MiB)", 1024, 128.0, 8192.0, "mpv", 128),
                createNumberSetting("mpvSuperResolutionType", "超分：1关闭／2 Anime4K 高效／3 Anime4K 画质／4 通用超分", "Upscaling: 1 off / 2 Anime4K efficient / 3 Anime4K quality / 4 FSR", 1, 1.0, 4.0, "mpv", 128),
                createNumberSetting("mpvFsrLevel", "通用超分强度", "FSR strength", 2, 1.0, 3.0, "mpv", 128),
                createNumberSetting("mpvSdrToHdrLevel", "SDR 转 HDR", "SDR to HDR", zero, 0.0, 3.0, "mpv", 128),
                createBooleanSettingWithDefaults(16, "mpvHdrDisplayOutput", "MPV HDR 输出", "MPV HDR output", null, "mpv", false),
                createBooleanSettingWithDefaults(16, "exoPreferFfmpegAudio", "EXO 优先 FFmpeg 音频解码", "EXO prefers FFmpeg audio decoding", null, "exoPlayer", false),
                createNumberSetting("exoMaxBufferSize", "EXO 缓冲（MiB）", "EXO buffer (MiB)", 300, 50.0, 400.0, "exoPlayer", 128),
                createNumberSetting("exoMaxBufferDuration", "EXO 缓冲（秒）", "EXO buffer (seconds)", 120000, 15000.0, 1.0E6, "exoPlayer", 128),
                createBooleanSettingWithDefaults(16, "exoPrefetchNextEpisode", "EXO 预加载下一集", "EXO preload next episode", null, "exoPlayer", false),
                createBooleanSettingWithDefaults(16, "mpvPrefetchNextEpisode", "MPV 预加载下一集", "MPV preload next episode", null, "mpv", false),
                createNumberSetting("exoPreloadTriggerPercent", "EXO 预加载起点（%）", "EXO preload threshold (%)", ninetyPercent, 70.0, 95.0, "exoPlayer", 128),
                createNumberSetting("mpvPreloadTriggerPercent", "MPV 预加载起点（%）", "MPV preload threshold (%)", ninetyPercent, 70.0, 95.0, "mpv", 128),
                createBooleanSettingWithDefaults(16, "exoKeepPlaybackLogs", "EXO 播放日志", "EXO playback logs", null, "exoPlayer", false),
                createBooleanSettingWithDefaults(16, "mpvKeepPlaybackLogs", "MPV 播放日志", "MPV playback logs", null, "mpv", false),
                createNumberSetting("subtitleScale", "字幕缩放", "Subtitle scale", one, 0.5, 2.5, null, 320),
                createNumberSetting("subtitleDelaySeconds", "字幕延迟（秒）", "Subtitle delay (seconds)", zeroDouble, -60.0, 60.0, null, 320),
                createNumberSetting("subtitlePosition", "字幕垂直位置（%）", "Subtitle vertical position (%)", 95, 0.0, 100.0, null, 256),
                createChoiceSettingWithDefaults(64, "subtitleColor", "字幕颜色", "Subtitle color", "#FFFFFFFF", ListUtils2.listOf(new String[] { "#FFFFFFFF", "#FFFFFF00", "#FF00FFFF", "#FF00FF00" })),
                createNumberSetting("subtitleBorderSize", "字幕描边", "Subtitle border", zeroDouble, 0.0, 10.0, null, 320),
                createChoiceSettingWithDefaults(64, "subtitleBorderColor", "描边颜色", "Border color", "#FF000000", ListUtils2.listOf(new String[] { "#FF000000", "#FFFFFFFF" })),
                createChoiceSettingWithDefaults(64, "subtitleShadowColor", "阴影颜色", "Shadow color", "#FF000000", ListUtils2.listOf(new String[] { "#FF000000", "#FFFFFFFF" })),
                createNumberSetting("subtitleShadowOffset", "字幕阴影偏移", "Subtitle shadow offset", zeroDouble, 0.0, 10.0, null, 320),
                createNumberSetting("subtitleOpacity", "字幕不透明度", "Subtitle opacity", one, 0.0, 1.0, null, 320),
                createBooleanSettingWithDefaults(32, "subtitleBold", "字幕粗体", "Bold subtitles", "subtitle", null, false),
                createBooleanSettingWithDefaults(32, "subtitleItalic", "字幕斜体", "Italic subtitles", "subtitle", null, false),
                createChoiceSettingWithDefaults(64, "subtitleAlignX", "字幕水平对齐", "Subtitle horizontal alignment", "center", ListUtils2.listOf(new String[] { "left", "center", "right" })),
                createChoiceSettingWithDefaults(64, "subtitleAlignY", "字幕垂直对齐", "Subtitle vertical alignment", "bottom", ListUtils2.listOf(new String[] { "top", "center", "bottom" })),
                createNumberSetting("subtitleMarginX", "字幕水平边距", "Subtitle horizontal margin", zeroDouble, 0.0, 1000.0, null, 320),
                createNumberSetting("subtitleMarginY", "字幕垂直边距", "Subtitle vertical margin", zeroDouble, 0.0, 1000.0, null, 320),
                createChoiceSettingWithDefaults(64, "subtitleOverrideMode", "文本字幕样式覆盖", "Text subtitle style override", "force", ListUtils2.listOf(new String[] { "no", "scale", "force", "auto" })),
                createChoiceSetting("subtitleMpvAssOverrideMode", "MPV 主 ASS 覆盖", "MPV primary ASS override", "no", ListUtils2.listOf(new String[] { "no", "yes", "scale", "force", "strip" }), "subtitle", "mpv"),
                createChoiceSetting("subtitleSecondaryMpvAssOverrideMode", "MPV 次 ASS 覆盖", "MPV secondary ASS override", "no", ListUtils2.listOf(new String[] { "no", "yes", "scale", "force", "strip" }), "subtitle", "mpv"),
                createNumberSetting("subtitleSecondaryScale", "MPV 次字幕缩放", "MPV secondary subtitle scale", one, 0.5, 2.5, "mpv", 64),
                createNumberSetting("subtitleSecondaryDelaySeconds", "MPV 次字幕延迟（秒）", "MPV secondary delay (seconds)", zeroDouble, -60.0, 60.0, "mpv", 64),
                new PlayerSetting("subtitleSecondaryPosition", "MPV 次字幕位置（%）", "MPV secondary position (%)", JsonPrimitives.ofNumber(zero), null, zeroDouble, 100.0, true, "subtitle", "mpv", 16),
                createBooleanSetting("mpvSecondarySubtitleEnabled", "MPV 次字幕轨道", "MPV secondary subtitle track", "subtitle", "mpv", false),
                createBooleanSetting("subtitleMpvStretchImageSubsToScreen", "MPV 位图字幕适应屏幕", "MPV stretch bitmap subtitles", "subtitle", "mpv", false),
                createBooleanSetting("subtitleMpvImageSubsHdr", "图形字幕 HDR 高亮", "HDR brightness for image subtitles", "subtitle", "mpv", false),
                createBooleanSettingWithDefaults(32, "rememberDanmaku", "记忆弹幕来源和作品", "Remember comment source and title", "danmaku", null, true)
        });
        // Default settings that getSettingsMap reads through getValue and casts to JsonObject.
        defaultSettings = new LazyValue(new SettingsBuilder(22));
    }

    /**
     * Boolean setting with no options or bounds; category and engine are stored as given. The
     * default is a JSON boolean, which is what makes updateSetting apply its ValueChecker test to
     * this key.
     */
    public static PlayerSetting createBooleanSetting(String key, String labelZh, String labelEn, String category, String engine, boolean defaultValue) {
        return new PlayerSetting(key, labelZh, labelEn, JsonPrimitives.ofBoolean(defaultValue), null, null, null, false, category, engine, 240);
    }

    /**
     * Bit 16 replaces the category with playback, and bit 32 drops the engine. For example, 48
     * gives playback and no engine, and 16 gives playback with the passed engine (mpv for
     * mpvHardwareDecode). 32 keeps the passed category, such as subtitle or danmaku, with no
     * engine.
     */
    public static PlayerSetting createBooleanSettingWithDefaults(int flags, String key, String labelZh, String labelEn, String category, String engine, boolean defaultValue) {
        return createBooleanSetting(key, labelZh, labelEn, (flags & 16) != 0 ? "playback" : category, (flags & 32) != 0 ? null : engine, defaultValue);
    }

    /**
     * Each choice string becomes a JSON string primitive, so updateSetting accepts a value only if
     * it equals one of them. The result has no bounds and isInteger false.
     */
    public static PlayerSetting createChoiceSetting(String key, String labelZh, String labelEn, String defaultValue, List list, String category, String engine) {
        JsonPrimitive jsonPrimitive = JsonPrimitives.ofString(defaultValue);
        ArrayList arrayList = new ArrayList(CollectionUtils.collectionSizeOrDefault(list, 10));
        Iterator iterator = list.iterator();
        while (iterator.hasNext())
            arrayList.add(JsonPrimitives.ofString((String) iterator.next()));
        return new PlayerSetting(key, labelZh, labelEn, jsonPrimitive, arrayList, null, null, false, category, engine, 224);
    }

    /**
     * Bit 32 selects playback over subtitle, and bit 64 removes the engine, which is otherwise
     * mpv. So 96 gives playback with no engine, 32 gives playback for mpv, and 64 gives subtitle
     * with no engine.
     */
    public static PlayerSetting createChoiceSettingWithDefaults(int flags, String key, String labelZh, String labelEn, String defaultValue, List list) {
        return createChoiceSetting(key, labelZh, labelEn, defaultValue, list, (flags & 32) != 0 ? "playback" : "subtitle", (flags & 64) != 0 ? null : "mpv");
    }

    /**
     * A clear bit 64 makes the value whole-number only, bit 128 picks playback over subtitle, and
     * bit 256 drops the platform. Thus 384 is a whole playback number with no engine, 320 a
     * decimal subtitle number with no engine, 128 a whole playback number keeping its platform,
     * and 64 a decimal subtitle number keeping mpv. Bounds are always stored here, so
     * updateSetting's range check applies to each setting this helper makes.
     */
    public static PlayerSetting createNumberSetting(String key, String labelZh, String labelEn, Number defaultValue, double min, double max, String platform, int flags) {
        boolean isInteger = (flags & 64) == 0;
        String category = (flags & 128) != 0 ? "playback" : "subtitle";
        String finalPlatform = (flags & 256) != 0 ? null : platform;
        return new PlayerSetting(key, labelZh, labelEn, JsonPrimitives.ofNumber(defaultValue), null, Double.valueOf(min), Double.valueOf(max), isInteger, category, finalPlatform, 16);
    }

    /**
     * Returns a copy of state with the value stored under key, or null after reporting a rejection
     * through Errors or a toast. Keys not found in settingDefinitions skip every per-definition
     * check and are stored unchanged.
     */
    public static PlayerState updateSetting(PlayerState state, String key, JsonElement value) {
        // The getClass calls on state, key and value throw NullPointerException on a null argument
        // before any work is done.
        state.getClass();

        JsonObject playerJson = state.json;
        key.getClass();
        value.getClass();
        // videoQualityPriorities has no entry in settingDefinitions, so this block is its only
        // validation; after it passes, the value is stored like any other key.
        boolean special = key.equals("videoQualityPriorities");

        // Priorities must be distinct keys of known video versions
        if (special) {
            // Starts false, so a non-array, an over-long array or an array with duplicates reaches
            // the error below. For example, [x, x] has a distinct size of 1 against 2 elements.
            boolean validPriorities = false;
            if (value instanceof JsonArray) {
                List priorities = (JsonArray) value;
                EnumEntryList versions = VideoQualityPriority.entries;
                if (priorities.size() <= versions.size()) {
                    Iterable iterable = (Iterable) value;
                    if (IterableUtils.toList(IterableUtils.toDistinctSet(iterable)).size() == priorities.size()) {
                        // Set to true before the scan, so an empty array, whose loop body never
                        // runs, is accepted. Each element must be a non-null primitive whose
                        // content equals some VideoQualityPriority key; otherwise the flag drops
                        // back to false.
                        validPriorities = true;
                        checkPriorities:
                        for (JsonElement priority : (Iterable<JsonElement>) iterable) {
                            if (!versions.isEmpty()) {
                                IndexIterator versionIterator = new IndexIterator(0, versions);
                                while (versionIterator.hasNext()) {
                                    String versionKey = ((VideoQualityPriority) versionIterator.next()).key;
                                    String priorityKey = null;
                                    if (priority instanceof JsonPrimitive && !(priority instanceof JsonNull)) {
                                        priorityKey = ((JsonPrimitive) priority).getContent();
                                    }
                                    if (versionKey.equals(priorityKey)) {
                                        // A match moves on to the next priority element; only
                                        // falling out of the inner loop reaches the rejection
                                        // below.
                                        continue checkPriorities;
                                    }
                                }
                            }
                            validPriorities = false;
                            break;
                        }
                    }
                }
            }
            if (!validPriorities) {
                Errors.illegalState(AppUtils.getLocalizedString("视频版本优先级无效", "Invalid video version priority"));
                return null;
            }
        }

        // Linear search for the definition of key. If none is found, settingDef stays null and the
        // value is stored without checks.
        Iterator<PlayerSetting> it = settingDefinitions.iterator();

        PlayerSetting settingDef = null;
        while (true) {
            if (!it.hasNext()) {
                break;
            }
            PlayerSetting setting = it.next();
            if (setting.key.equals(key)) {
                settingDef = setting;
                break;
            }

        }

        if (settingDef != null) {

            List allowedValues = settingDef.options;
            Double minValue = settingDef.min;
            Double maxValue = settingDef.max;
            // Every defined setting takes a primitive, so an array or object value is refused with
            // a toast and null.
            JsonPrimitive validatedValue = value instanceof JsonPrimitive ? (JsonPrimitive) value : null;

            if (validatedValue == null) {
                String msg = AppUtils.getLocalizedString("设置值无效", "Invalid setting value");
                ToastUtils.show(msg);
                return null;
            }
            JsonPrimitive defaultValue = settingDef.defaultValue;
            // For settings with a boolean default, the content must make ValueChecker.check return
            // non-null; other settings skip this test.
            if (JsonPrimitives.booleanOrNull(defaultValue) != null && ValueChecker.check(validatedValue.getContent()) == null) {
                String message = "Failed requirement.";
                Errors.illegalArgument(message);
                return null;
            }
            // Options are compared with List.contains against the JSON primitives built in the
            // static initializer. For example, subtitleAlignX accepts center but not any unlisted
            // string.
            if (!allowedValues.isEmpty()) {
                if (!allowedValues.contains(validatedValue)) {

                    String message = "Failed requirement.";
                    Errors.illegalArgument(message);
                    return null;
                }
            }
            // Every definition with a min also has a max, so maxValue is non-null here. The
            // content must parse as a double. NaN and infinities then fail the magnitude test, and
            // values outside min–max raise the range message. Whole-number settings reject
            // fractions: for skipForwardSeconds, 0 falls outside 1–600, and 2.5 leaves 0.5 from %
            // 1.0.
            if (minValue != null) {
                String numberStr = validatedValue.getContent();
                Double numericValue = NumberParser.toDoubleOrNull(numberStr);
                if (numericValue == null) {
                    ToastUtils.show(AppUtils.getLocalizedString("请输入数字", "Enter a number"));
                    return null;
                }
                double doubleValue = numericValue.doubleValue();
                if (!(Math.abs(doubleValue) <= Double.MAX_VALUE) || !(doubleValue >= minValue.doubleValue())) {
                    Errors.illegalState(AppUtils.getLocalizedStringFormatted("数值范围：{0}–{1}", "Range: {0}–{1}", minValue, maxValue));
                    return null;
                }
                if (!(doubleValue <= maxValue.doubleValue())) {
                    Errors.illegalState(AppUtils.getLocalizedStringFormatted("数值范围：{0}–{1}", "Range: {0}–{1}", minValue, maxValue));
                    return null;
                }
                if (settingDef.isInteger && doubleValue % 1.0 != 0.0) {
                    String msg = AppUtils.getLocalizedString("请输入整数", "Enter a whole number");
                    Errors.illegalState(msg);
                    return null;
                }
            }

        }

        // A missing or non-object player_settings is treated as an empty map, so the first update
        // creates the object.
        JsonElement valueStr = playerJson.get("player_settings");
        Map settingMap = null;
        if (valueStr instanceof JsonObject) {
            settingMap = (JsonObject) valueStr;
        }

        if (settingMap == null) {
            settingMap = EmptyMaps.INSTANCE;
        }
        // Copies the top-level json into an insertion-ordered map, so the rebuilt json keeps the
        // other top-level keys in their order. The new player_settings comes from the old map and
        // the key/value pair through vu3.n0.
        Map playerJsonMap = new LinkedHashMap<String, JsonElement>(playerJson);

        em4 pair = new em4(key, value);
        Map modifiedMap = vu3.n0(settingMap, pair);
        playerJsonMap.put("player_settings", new JsonObject(modifiedMap));
        // The engine choice is also written to the top-level player_engine_type, which
        // getSettingsMap reads before player_settings when it resolves the engine.
        if (key.equals("playerEngineType")) {
            playerJsonMap.put("player_engine_type", value);
        }

        // getSettingsMap's cache matches only the identical state object, so a different returned
        // object has its settings computed afresh.
        return PlayerState.copy(state, false, false, null, null, null, false, null, null, null, new JsonObject(playerJsonMap), 511);
    }

    /**
     * Returns the cached result when state is the same object as last time. Otherwise it combines
     * the defaults with the stored player_settings, then with a single playerEngineType entry.
     */
    public static JsonObject getSettingsMap(PlayerState state) {
        state.getClass();
        // Reuse the last result while the state instance is unchanged
        em4 cached = cachedSettings;
        // Comparison is by reference, so an equal but distinct PlayerState is recomputed.
        if (cached != null) {
            PlayerState cachedState = (PlayerState) cached.k;
            JsonObject cachedResult = (JsonObject) cached.l;
            if (cachedState == state) {
                return cachedResult;
            }
        }

        JsonObject defaultJsonObject = (JsonObject) defaultSettings.getValue();
        JsonElement jsonObjectValue = state.json.get("player_settings");

        // An absent or non-object player_settings becomes an empty map.
        Map jsonObject = null;
        if (jsonObjectValue instanceof JsonObject) jsonObject = (JsonObject) jsonObjectValue;
        if (jsonObject == null) {
            jsonObject = EmptyMaps.INSTANCE;
        }
        Map mergedMap = vu3.m0(defaultJsonObject, jsonObject);

        // The engine type is resolved from the top-level player_engine_type, then
        // player_settings.playerEngineType, then exoPlayer. A fresh state with neither key
        // therefore gets exoPlayer.
        JsonElement engineType = (JsonElement) state.json.get("player_engine_type");
        JsonElement finalEngineType = engineType;
        if (engineType == null) {
            JsonElement engineJsonValue = state.json.get("player_settings");
            JsonObject engineJsonObject = null;
            if (engineJsonValue instanceof JsonObject) {
                engineJsonObject = (JsonObject) engineJsonValue;
            }
            JsonElement value = engineJsonObject != null ? (JsonElement) engineJsonObject.get("playerEngineType") : null;
            if (value == null) {
                value = JsonPrimitives.ofString("exoPlayer");
            }
            finalEngineType = value;
        }
        // The resolved engine goes to vu3.m0 as a separate one-entry map, after the stored
        // settings have been combined.
        Map singletonMap = Collections.singletonMap("playerEngineType", finalEngineType);

        Map result = vu3.m0(mergedMap, singletonMap);

        JsonObject resultJson = new JsonObject(result);

        // Stores the result with its state for the identity check above; a concurrent caller may
        // replace it with its own pair.
        cachedSettings = new em4(state, resultJson);
        return resultJson;
    }

}
