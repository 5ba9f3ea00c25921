package unnamed;

/** The icons of the search sources: a media server's custom icon (ServerIcon.image), else its mark by its type. */
public final class SourceArtwork {
    private SourceArtwork() {
    }

    /**
     * serverIcon(type, accessKey, modifier, tint, contentDescription, fallback): the custom icon accessKey names, else (and
     * once it fails to load) the server type's short mark, in the space the modifier gives (bits of defaults 8, 16 and 32
     * leave the last three at their defaults).
     */
    public static void serverIcon(ServerType type, String accessKey, Modifier2 modifier, Object tint, Object contentDescription,
            Object fallback, Composer composer, int changed, int defaults) {
        composer.startReplaceGroup(-1926380391);
        String name = type != null ? type.name() : "?";
        if (!ServerIcon.image(accessKey, modifier, name, null, composer)) {
            zc.n(name.length() > 2 ? name.substring(0, 2) : name, modifier, composer, 0);
        }
        composer.endReplaceGroup();
    }
}
