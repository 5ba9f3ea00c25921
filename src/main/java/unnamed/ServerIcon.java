package unnamed;

/**
 * A media server's icon (the TV layout's icon of a resource): the custom icon accessKey names, loaded and drawn in modifier's
 * area as posters are; else, and once it fails to load (which onError is told), the server type's name.
 */
public final class ServerIcon {
    private ServerIcon() {
    }

    public static void show(ServerType type, String accessKey, Modifier2 modifier, Object tint, Callback onError, Object contentScale,
            Composer composer, int changed, int defaults) {
        composer.startReplaceGroup(type.ordinal());
        if (!image(accessKey, modifier, label(type), onError, composer)) {
            SettingsRow.column(modifier, (kotlin.jvm.functions.Function2) (inner, innerChanged) -> {
                SheetHost.text(label(type), (Composer) inner);
                return kotlin.Unit.INSTANCE;
            }, composer);
        }
        composer.endReplaceGroup();
    }

    /**
     * The custom icon at url, through the app's image loader (Coil's AsyncImage, Visuals.image), in modifier; false, drawing
     * nothing, while there is none or once its load failed, which onError (if any) is told (true); a new url tells it false.
     */
    static boolean image(String url, Modifier2 modifier, String description, Callback onError, Composer composer) {
        boolean urlChanged = composer.changed(url);
        Object failed = composer.rememberedValue();
        if (urlChanged || !(failed instanceof SnapshotMutableState)) {
            failed = rc5.D(false);
            composer.updateRememberedValue(failed);
            if (onError != null) onError.invoke(false);
        }
        SnapshotMutableState failedState = (SnapshotMutableState) failed;
        boolean custom = url != null && !TextCheck.isBlank(url) && !(Boolean) failedState.getValue();
        composer.startReplaceGroup(custom ? 1 : 0);
        if (custom) {
            Visuals.image(url, modifier, description, (Callback) error -> {
                failedState.setValue(true);
                return onError == null ? kotlin.Unit.INSTANCE : onError.invoke(true);
            }, composer, 0, 0);
        }
        composer.endReplaceGroup();
        return custom;
    }

    static String label(ServerType type) {
        switch (type) {
            case EMBY: return "Emby";
            case JELLYFIN: return "Jellyfin";
            case FNNAS: return "fnOS";
            default: return "Plex";
        }
    }
}
