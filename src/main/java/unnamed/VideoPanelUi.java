package unnamed;

import java.util.List;

/**
 * The detail screen's video panel (DetailScreenLambda branch 0): the title, one entry per video
 * version (choosing one runs onSelect with it), a note when background playback is possible, and
 * close. key names the panel's group (the item and the version's media).
 */
public final class VideoPanelUi {
    private VideoPanelUi() {
    }

    public static void panel(List versions, String title, String key, boolean backgroundPlayback, th2 onSelect, ClickAction2 onClose,
            bj2 composer, int changed) {
        composer.startReplaceGroup(key.hashCode());
        SheetHost.surfaceColumn(DefaultModifier.instance, (inner, innerChanged) -> {
            Composer c = (Composer) inner;
            SheetHost.text(title != null ? title : LocalizedStrings.stringResource("\u89c6\u9891", "Video", c), c);
            for (Object entry : versions) {
                MediaVersion version = (MediaVersion) entry;
                SheetHost.action(MediaText.versionLabel(version), () -> onSelect.a(version), c);
            }
            if (backgroundPlayback) {
                SheetHost.text(LocalizedStrings.stringResource("\u540e\u53f0\u64ad\u653e", "Background playback", c), c);
            }
            SheetHost.action(LocalizedStrings.stringResource("\u5173\u95ed", "Close", c), onClose, c);
            return kotlin.Unit.INSTANCE;
        }, composer);
        composer.endReplaceGroup();
    }
}
