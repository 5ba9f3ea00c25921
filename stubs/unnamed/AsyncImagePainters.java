// Stands in for Coil's rememberAsyncImagePainter(state, transform, onState, contentScale): the first commit's AsyncImagePainter (no),
// remembered in the composition (which tells it when it is remembered, so it loads, and forgotten), in the composition's scope.
package unnamed;

public final class AsyncImagePainters {
    private AsyncImagePainters() {
    }

    public static no remember(AsyncImageState state, ag2 transform, ag2 onState, ScaleMode contentScale, androidx.compose.runtime.Composer c) {
        Composer composer = (Composer) c;
        m01 scope = (m01) kv3.rememberScope(composer);
        Object remembered = composer.rememberedValue();
        if (remembered == ComposerEmptyValue.EMPTY) {
            remembered = new no(state);
            composer.updateRememberedValue(remembered);
        }
        no painter = (no) remembered;
        painter.w = scope;
        painter.x = transform;
        painter.y = onState;
        painter.z = contentScale;
        painter.n(state);
        return painter;
    }
}
