package unnamed;

import java.util.List;

/** The settings panels' layout helpers: padding, and an option list. */
public final class LayoutKit {
    private LayoutKit() {
    }

    /** padding(start, top, end, bottom) with defaults (a side whose bit is set in mask is 0). */
    public static Modifier2 padded(androidx.compose.ui.Modifier modifier, float start, float top, float end, float bottom, int mask) {
        return ComposeSupport.paddingOf(modifier, start, top, end, bottom, mask);
    }

    /** The options as a list while expanded: each a line whose click hands (option, true) to onPick. */
    public static void optionList(List options, Boolean expanded, Content onPick, Composer composer) {
        composer.startReplaceGroup(-1043370118);
        if (options != null && expanded) {
            for (Object option : options) {
                SheetHost.action(String.valueOf(option), () -> onPick.invoke(option, Boolean.TRUE), composer);
            }
        }
        composer.endReplaceGroup();
    }
}
