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
        // The panel is a focus group of its own, which focuses its first entry (Close when none) and keeps the D-pad in it.
        Object remembered = composer.rememberedValue();
        if (remembered == ComposerEmptyValue.EMPTY) {
            remembered = new FocusRegistry();
            composer.updateRememberedValue(remembered);
        }
        Object registry = remembered;
        // A version chosen closes the panel: the page's item focused last (its More) takes the focus again, as on Back.
        FocusRegistry page = (FocusRegistry) composer.consume(FocusRegistry.LOCAL_REGISTRY);
        SheetHost.surfaceColumn(FocusModifiers.dialog(DefaultModifier.instance), (inner, innerChanged) -> {
            FocusRegistry.renderFocusSection("detail-video", registry, "video-first", false, (kotlin.jvm.functions.Function3) (group, groupComposer, groupChanged) -> {
                Composer c = (Composer) groupComposer;
                SheetHost.text(title != null ? title : LocalizedStrings.stringResource("\u89c6\u9891", "Video", c), c);
                for (int i = 0; i < versions.size(); i++) {
                    MediaVersion version = (MediaVersion) versions.get(i);
                    SheetHost.action(i, MediaText.versionLabel(version), () -> {
                        onSelect.a(version);
                        if (page != null) {
                            new android.os.Handler(android.os.Looper.getMainLooper()).post(page::requestFocus);
                        }
                        return kotlin.Unit.INSTANCE;
                    }, null,
                            FocusRegistry.focusKey(DefaultModifier.instance, "video:" + i, i == 0 ? "video-first" : null, c, 0, 0), c);
                }
                if (backgroundPlayback) {
                    SheetHost.text(LocalizedStrings.stringResource("\u540e\u53f0\u64ad\u653e", "Background playback", c), c);
                }
                SheetHost.action(-1, LocalizedStrings.stringResource("\u5173\u95ed", "Close", c), onClose, null,
                        FocusRegistry.focusKey(DefaultModifier.instance, "video-close", versions.isEmpty() ? "video-first" : null, c, 0, 0), c);
                return kotlin.Unit.INSTANCE;
            }, (Composer) inner, 0, 0);
            return kotlin.Unit.INSTANCE;
        }, composer);
        composer.endReplaceGroup();
    }
}
