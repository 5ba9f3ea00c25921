// Stands in for Coil's AsyncImagePainter as rememberAsyncImagePainter(state, transform, onState, contentScale) gives it: the image it
// loads (its AsyncImageState), told to onSuccess once loaded; draw() shows it as AsyncImage does.
package unnamed;

import kotlin.jvm.functions.Function1;

public final class AsyncImagePainterRef {
    /** AsyncImagePainter.DefaultTransform: each state as it is. */
    public static final Function1 DEFAULT_TRANSFORM = state -> state;

    public final AsyncImageState state;
    public final Function1 transform;
    /** Called with the success state, or null. */
    public final Function1 onSuccess;
    public final ScaleMode contentScale;

    AsyncImagePainterRef(AsyncImageState state, Function1 transform, Function1 onSuccess, ScaleMode contentScale) {
        this.state = state;
        this.transform = transform;
        this.onSuccess = onSuccess;
        this.contentScale = contentScale;
    }

    /** rememberAsyncImagePainter: one painter per state, kept while the state, transform, callback and scale stay. */
    public static AsyncImagePainterRef remember(AsyncImageState state, Function1 transform, Function1 onSuccess, ScaleMode contentScale,
            androidx.compose.runtime.Composer c) {
        Composer composer = (Composer) c;
        boolean changed = composer.changed(state.model) | composer.changed(state.imageLoader) | composer.changed(onSuccess);
        Object remembered = composer.rememberedValue();
        if (changed || remembered == ComposerEmptyValue.EMPTY) {
            remembered = new AsyncImagePainterRef(state, transform, onSuccess, contentScale);
            composer.updateRememberedValue(remembered);
        }
        return (AsyncImagePainterRef) remembered;
    }

    /** Draws the image in modifier's bounds (ImageComposables.AsyncImage). */
    public void draw(androidx.compose.ui.Modifier modifier, androidx.compose.runtime.Composer composer) {
        ImageComposables.AsyncImage(state.model, null, state.imageLoader, modifier, onSuccess, null, null, contentScale, composer, 0, 0, 0);
    }
}
