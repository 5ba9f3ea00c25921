package unnamed;

/**
 * A resource's server chip (the resource card's image, ComposeLambda kind 3): its server icon (ServerIcon: the custom icon
 * accessKey names, else the type's); onIcon is told the drawable a custom icon loads, which the card then shows. This
 * build's ServerIcon draws the type's name and loads no drawable.
 */
public final class ServerChip {
    private ServerChip() {
    }

    public static void chip(ServerType type, String accessKey, androidx.compose.ui.Modifier modifier, Callback1 onIcon, Object tint, Object contentScale,
            Composer composer, int changed, int defaults) {
        ServerIcon.show(type, accessKey, (Modifier2) modifier, tint, null, contentScale, composer, changed, defaults);
    }
}
