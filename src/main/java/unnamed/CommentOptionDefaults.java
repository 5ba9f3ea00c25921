package unnamed;

import java.util.List;
import kotlinx.serialization.json.JsonObject;
import kotlinx.serialization.json.JsonPrimitive;

public abstract class CommentOptionDefaults {
    public static final List settings;
    static {
        // Each entry gives its key, a Chinese text, an English text, the default value, then the
        // minimum and maximum. Every default lies inside its range, for example delay 0.0 within
        // -30 to 30. The three line-count settings have integer defaults and pass true where the
        // others pass false.
        settings = ListUtils2.of(new PlayerSetting[]{new PlayerSetting("delay", "弹幕偏移（秒）", "Comment delay (seconds)", JsonPrimitives.of(0.0), null, -30.0, 30.0, false, null, null, 912), new PlayerSetting("fontSize", "弹幕字号", "Comment font size", JsonPrimitives.of(16.0), null, 12.0, 36.0, false, null, null, 912), new PlayerSetting("opacity", "弹幕不透明度", "Comment opacity", JsonPrimitives.of(1.0), null, 0.0, 1.0, false, null, null, 912), new PlayerSetting("speed", "弹幕速度", "Comment speed", JsonPrimitives.of(1.0), null, 0.5, 2.0, false, null, null, 912), new PlayerSetting("topOffset", "顶部区域偏移", "Top offset", JsonPrimitives.of(0.04), null, 0.0, 0.3, false, null, null, 912), new PlayerSetting("lineHeight", "弹幕行高", "Comment line height", JsonPrimitives.of(1.25), null, 1.0, 2.0, false, null, null, 912), new PlayerSetting("maxScrollLines", "滚动弹幕行数", "Scrolling comment lines", JsonPrimitives.of(15), null, 0.0, 30.0, true, null, null, 784), new PlayerSetting("maxTopLines", "顶部弹幕行数", "Top comment lines", JsonPrimitives.of(4), null, 0.0, 15.0, true, null, null, 784), new PlayerSetting("maxBottomLines", "底部弹幕行数", "Bottom comment lines", JsonPrimitives.of(4), null, 0.0, 15.0, true, null, null, 784)});
    }

    /**
     * The first item of a media row (the "View all" card when the row has no items): focus entering
     * the row goes to it through the row's requester (Modifier.focusRequester).
     */
    public static Modifier2 withRestorer(androidx.compose.ui.Modifier modifier, FocusRequester requester) {
        return FocusModifiers.focusRequester(modifier, requester);
    }

    /**
     * A switch of the danmaku display settings (the "nativeDanmakuDisplay" player setting): its text in
     * the app's language, on as stored under key there, else as DanmakuDisplay.DEFAULT has it; a click
     * stores the other state (DisplayOptionAction). Its focus tag is "danmaku-display:" plus key.
     */
    public static void toggleRow(String key, String textZh, String textEn, PlayerState settings, PlayerViewModel2 viewModel,
            Composer composer, int changed) {
        String text = LocalizedStrings.stringResource(textZh, textEn, composer);
        Object section = PlayerSettings.getSettingsMap(settings).get("nativeDanmakuDisplay");
        Object stored = section instanceof JsonObject ? ((JsonObject) section).get(key) : null;
        Boolean value = stored instanceof JsonPrimitive ? BooleanParser.parseBooleanOrNull(((JsonPrimitive) stored).getContent()) : null;
        boolean checked = value != null ? value : defaultSwitch(key);
        boolean invalid = composer.changedInstance(viewModel) | composer.changed(key);
        Object action = composer.rememberedValue();
        if (invalid || action == ComposerConstants.EMPTY) {
            action = new DisplayOptionAction(viewModel, key, 0);
            composer.updateRememberedValue(action);
        }
        SettingsItemKt.row(text, checked, (Callback) action,
                RememberIconPainter.focusTag(SizeModifiers.fillWidth, "danmaku-display:" + key, null, composer, 54, 2), null,
                false, true, composer, 0, 0x30);
    }

    /** The switches' values in DanmakuDisplay.DEFAULT (off for a key it has no switch for). */
    private static boolean defaultSwitch(String key) {
        DanmakuDisplay display = DanmakuDisplay.DEFAULT;
        switch (key) {
            case "enabled":
                return display.enabled;
            case "bold":
                return display.bold;
            case "mergeDuplicates":
                return display.mergeDuplicates;
            case "preventOverlap":
                return display.preventOverlap;
            case "showHeatmap":
                return display.showHeatmap;
            default:
                return false;
        }
    }
}
