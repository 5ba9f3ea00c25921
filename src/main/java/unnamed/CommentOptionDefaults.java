package unnamed;

import java.util.List;

public abstract class CommentOptionDefaults {
    public static final List settings;
    static {
        // Each entry gives its key, a Chinese text, an English text, the default value, then the
        // minimum and maximum. Every default lies inside its range, for example delay 0.0 within
        // -30 to 30. The three line-count settings have integer defaults and pass true where the
        // others pass false.
        settings = ListUtils2.of(new PlayerSetting[]{new PlayerSetting("delay", "弹幕偏移（秒）", "Comment delay (seconds)", JsonPrimitives.of(0.0), null, -30.0, 30.0, false, null, null, 912), new PlayerSetting("fontSize", "弹幕字号", "Comment font size", JsonPrimitives.of(16.0), null, 12.0, 36.0, false, null, null, 912), new PlayerSetting("opacity", "弹幕不透明度", "Comment opacity", JsonPrimitives.of(1.0), null, 0.0, 1.0, false, null, null, 912), new PlayerSetting("speed", "弹幕速度", "Comment speed", JsonPrimitives.of(1.0), null, 0.5, 2.0, false, null, null, 912), new PlayerSetting("topOffset", "顶部区域偏移", "Top offset", JsonPrimitives.of(0.04), null, 0.0, 0.3, false, null, null, 912), new PlayerSetting("lineHeight", "弹幕行高", "Comment line height", JsonPrimitives.of(1.25), null, 1.0, 2.0, false, null, null, 912), new PlayerSetting("maxScrollLines", "滚动弹幕行数", "Scrolling comment lines", JsonPrimitives.of(15), null, 0.0, 30.0, true, null, null, 784), new PlayerSetting("maxTopLines", "顶部弹幕行数", "Top comment lines", JsonPrimitives.of(4), null, 0.0, 15.0, true, null, null, 784), new PlayerSetting("maxBottomLines", "底部弹幕行数", "Bottom comment lines", JsonPrimitives.of(4), null, 0.0, 15.0, true, null, null, 784)});
    }
}
