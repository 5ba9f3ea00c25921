package unnamed;

import kotlin.jvm.functions.Function2;

/** The frame of a settings section (AppUtils.SettingsSection): its content laid out in a column. */
public final class ChannelRunner {
    private ChannelRunner() {
    }

    public static void run(Function2 content, androidx.compose.runtime.Composer composer, int changed) {
        SheetHost.column(content, (Composer) composer);
    }
}
