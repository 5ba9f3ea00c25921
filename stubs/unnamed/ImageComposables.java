// Stands in for Coil's AsyncImage composable under the name ImageComposables (see y10.d).
package unnamed;

public final class ImageComposables {
    private ImageComposables() {
    }

    public static void AsyncImage(Object model, String contentDescription, ImageLoader imageLoader, androidx.compose.ui.Modifier modifier,
            kotlin.jvm.functions.Function1 onSuccess, kotlin.jvm.functions.Function1 onError, kotlin.jvm.functions.Function1 onLoading,
            ScaleMode contentScale, androidx.compose.runtime.Composer composer, int changed, int changed1, int defaults) {
        y10.d(model, contentDescription, (cf5) imageLoader, (t34) modifier, onSuccess, onError, onLoading, contentScale, composer, changed, changed1,
                defaults);
    }
}
