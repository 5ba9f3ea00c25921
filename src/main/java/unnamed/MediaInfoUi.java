package unnamed;

/**
 * The detail screen's media information panel of a movie (DetailScreenLambda branch 0): the title,
 * the item's year and overview (a loading line while its details load), each source's video information
 * (MediaInfoSection), the selected source's
 * error when there is one, "more information" (onMore) and close. key names the panel's group.
 */
public final class MediaInfoUi {
    private MediaInfoUi() {
    }

    public static void panel(MediaItem item, String title, CoroutineScope2 registry, String key, boolean loading, String selectionError,
            ClickAction2 onMore, ClickAction2 onClose, bj2 composer, int changed) {
        composer.startReplaceGroup(key.hashCode());
        // A panel over the page: it takes the focus (its first control) and keeps the D-pad's moves, as the video panel does.
        SheetHost.surfaceColumn(FocusModifiers.dialog(DefaultModifier.instance), (inner, innerChanged) -> {
            Composer c = (Composer) inner;
            SheetHost.text(title != null ? title : item != null && item.title != null ? item.title : "", c);
            if (loading) {
                SheetHost.text(LocalizedStrings.stringResource("\u6b63\u5728\u52a0\u8f7d", "Loading", c), c);
            } else if (item != null) {
                if (item.year != null) {
                    SheetHost.text(item.year, c);
                }
                if (item.description != null) {
                    SheetHost.text(item.description, c);
                }
                // Each source's video information (J27): resolution, codec and title of its video stream.
                for (Object source : item.mediaSources) {
                    new MediaInfoSection(new DetailSourceVersion(item, item, (MediaVersion) source, null, false), DefaultColors.primaryColor)
                            .invoke(c, 0);
                }
            }
            if (selectionError != null) {
                SheetHost.text(selectionError, c);
            }
            SheetHost.action(LocalizedStrings.stringResource("\u66f4\u591a\u4fe1\u606f", "More information", c), onMore, c);
            SheetHost.action(LocalizedStrings.stringResource("\u5173\u95ed", "Close", c), onClose, c);
            return kotlin.Unit.INSTANCE;
        }, composer);
        composer.endReplaceGroup();
    }
}
