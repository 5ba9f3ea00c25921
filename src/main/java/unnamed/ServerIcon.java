package unnamed;

/**
 * A media server's icon: the server type's name in modifier's area (the TV layout's icon of a
 * resource). accessKey names a custom icon; onError is told when one can't be shown, which this
 * build's icon (the type's name) never is.
 */
public final class ServerIcon {
    private ServerIcon() {
    }

    public static void show(ServerType type, String accessKey, Modifier2 modifier, Object tint, Callback onError, Object contentScale,
            Composer composer, int changed, int defaults) {
        composer.startReplaceGroup(type.ordinal());
        SettingsRow.column(modifier, (kotlin.jvm.functions.Function2) (inner, innerChanged) -> {
            SheetHost.text(label(type), (Composer) inner);
            return kotlin.Unit.INSTANCE;
        }, composer);
        composer.endReplaceGroup();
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
