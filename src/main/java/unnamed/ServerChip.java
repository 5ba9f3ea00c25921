package unnamed;

/**
 * A resource's server chip (the resource card's image, ComposeLambda kind 3): its server icon (ServerIcon: the custom icon
 * accessKey names, else the type's). onIcon, for the drawable a custom icon loads, is not told: the card shows the chip's
 * own image.
 */
public final class ServerChip {
    private ServerChip() {
    }

    public static void chip(ServerType type, String accessKey, androidx.compose.ui.Modifier modifier, Callback1 onIcon, Object tint, Object contentScale,
            Composer composer, int changed, int defaults) {
        ServerIcon.show(type, accessKey, (Modifier2) modifier, tint, null, contentScale, composer, changed, defaults);
    }
}
