package unnamed;

/**
 * The detail screen's more menu (DetailScreenLambda branch 0): the open item's title, then its
 * entries: sources, retry of the chosen episode (when there is one), the panels the menu item action
 * opens by id (information, video, subtitles; the Trakt calendar when Trakt is connected; the
 * MoviePilot subscription when MoviePilot is set up) and back or close. Shown, it takes the focus to Sources.
 */
public final class MoreMenuUi {
    private MoreMenuUi() {
    }

    public static void menu(MediaItem item, DetailState state, CoroutineScope2 registry, boolean showBack, boolean hasPilot,
            boolean connected, ClickAction2 onClose, ClickAction2 onSources, ClickAction2 onRetry, th2 onItem, bj2 composer,
            int changed) {
        composer.startReplaceGroup(-1135702841);
        // The menu is a focus group on the panels' registry (the header casts the same argument to one; the scope the page
        // hands here is none, so it keeps its own, as the page panel does): shown, it focuses its first entry.
        Object focus = composer.rememberedValue();
        if (focus == ComposerEmptyValue.EMPTY) {
            focus = new FocusRegistry();
            composer.updateRememberedValue(focus);
        }
        FocusRegistry.renderFocusSection("detail-more", focus, "sources", false, (kotlin.jvm.functions.Function3) (group, groupComposer, groupChanged) -> {
            SheetHost.surfaceColumn(DefaultModifier.instance, (inner, innerChanged) -> {
                Composer c = (Composer) inner;
                String title = state != null && state.title != null ? state.title : item.title;
                SheetHost.text(title != null ? title : "", c);
                String sources = LocalizedStrings.stringResource("\u8d44\u6e90", "Sources", c);
                item(sources, onSources, FocusRegistry.focusKey(DefaultModifier.instance, "sources", null, c, 0, 2), c);
                if (onRetry != null) {
                    item(LocalizedStrings.stringResource("\u91cd\u8bd5", "Retry", c), onRetry, DefaultModifier.instance, c);
                }
                entry(LocalizedStrings.stringResource("\u5a92\u4f53\u4fe1\u606f", "Media information", c), "info", onItem, c);
                entry(LocalizedStrings.stringResource("\u89c6\u9891", "Video", c), "video", onItem, c);
                entry(LocalizedStrings.stringResource("\u5b57\u5e55", "Subtitles", c), "subtitle", onItem, c);
                if (connected) {
                    entry(LocalizedStrings.stringResource("\u8ffd\u5267\u65e5\u5386", "Trakt calendar", c), "calendar", onItem, c);
                }
                if (hasPilot) {
                    entry(LocalizedStrings.stringResource("\u8ba2\u9605", "Subscribe", c), "subscription", onItem, c);
                }
                String back = showBack ? LocalizedStrings.stringResource("\u8fd4\u56de", "Back", c)
                        : LocalizedStrings.stringResource("\u5173\u95ed", "Close", c);
                item(back, onClose, DefaultModifier.instance, c);
                return kotlin.Unit.INSTANCE;
            }, (Composer) groupComposer);
            return kotlin.Unit.INSTANCE;
        }, composer, 0, 0);
        composer.endReplaceGroup();
    }

    /** An entry as the player panels' action rows (a TV Material list item, its focus shown): a click runs onClick. */
    private static void item(String label, kotlin.jvm.functions.Function0 onClick, Modifier2 modifier, Composer composer) {
        composer.startReplaceGroup(label.hashCode());
        SettingsItemKt.actionItem(label, onClick, modifier, null, false, true, null, composer, 0, 0);
        composer.endReplaceGroup();
    }

    /** A menu entry that opens the panel id. */
    private static void entry(String label, String id, th2 onItem, Composer composer) {
        item(label, () -> onItem.a(id), DefaultModifier.instance, composer);
    }
}
