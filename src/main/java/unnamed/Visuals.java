package unnamed;

/** The settings panels' images and framed content. */
public final class Visuals {
    private Visuals() {
    }

    /** The image at url (Coil's AsyncImage with the app's loader) in modifier; onError hears of a failed load. */
    public static void image(String url, androidx.compose.ui.Modifier modifier, String contentDescription, Callback onError, Composer composer,
            int changed, int defaults) {
        y10.d(url, contentDescription, (cf5) composer.consume(vk3.a), (t34) (modifier == null ? DefaultModifier.instance : modifier), null,
                onError, null, xy0.b, composer, 0, 0, 0);
    }

    /** content in a column framed by modifier. */
    public static void frame(androidx.compose.ui.Modifier modifier, Object shape, kotlin.jvm.functions.Function2 content, Composer composer,
            int changed, int defaults) {
        SheetHost.column(modifier == null ? DefaultModifier.instance : (Modifier2) modifier, content, composer);
    }
}
