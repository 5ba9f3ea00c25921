package unnamed;

/**
 * A card's image slot (ComposeLambda kind 2) and label (its default kind). With onImage (a component card's image, the
 * state its drawable goes into), label is the image's URL: the image loaded from it (Coil's AsyncImage), nothing while it
 * is null; as ServerChip's, the image is drawn here and the state is not set. With no onImage, only the label.
 */
public final class LabelChips {
    private LabelChips() {
    }

    public static void chip(String label, androidx.compose.ui.Modifier modifier, Callback1 onImage, Object icon, Composer composer, int changed, int defaults) {
        if (onImage == null) {
            SheetHost.text(label, composer);
        } else if (label != null) {
            y10.d(label, null, (cf5) composer.consume(ImageLocals.LOCAL_IMAGE_LOADER), (t34) (Object) modifier, null, null, null, xy0.b, composer, 0, 0, 0);
        }
    }
}
