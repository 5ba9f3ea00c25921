/*
 * Remembers an image request built from the context, the non-blank URL and the size, and also
 * remembers a failure flag tied to the URL and the loader. When a request exists it emits
 * AsyncImage with two remembered callbacks: one writes into alphaState and the other into the
 * failure flag. The placeholder icon appears whenever there is no request or the flag is set, so a
 * failed load swaps the image for the icon on the next recomposition.
 */
package unnamed;

import android.content.Context;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;

/**
 * Shows the source image at the given size and falls back to a placeholder icon when there is no
 * URL or loading fails. A composable lambda of the app (TriFunction), as rememberFlowState takes it.
 */
public final class AsyncImageComposable implements TriFunction {
    public final CategoryLink source;
    public final Context context;
    public final int width;
    public final int height;
    public final ImageLoader imageLoader;
    public final MutableState alphaState;

    public AsyncImageComposable(CategoryLink source, Context context, int width, int height, ImageLoader imageLoader, MutableState alphaState) {
        this.source = source;
        this.context = context;
        this.width = width;
        this.height = height;
        this.imageLoader = imageLoader;
        this.alphaState = alphaState;
    }

    @Override
    public final Object invoke(Object obj, Object obj2, Object obj3) {
        ColumnScope scope = (ColumnScope) obj;
        Composer bj = (Composer) obj2;
        int changed = (Integer) obj3;
        scope.getClass();
        // When the change bits show the inputs are unchanged and the composer allows skipping, the
        // whole body is skipped through skipToGroupEnd.
        if (bj.shouldExecute(changed & 1, (changed & 17) != 16)) {
            String url = this.source.imageUrl;
            ImageRequest request = null;
            // A blank URL counts as no URL, so no request is built and only the placeholder shows.
            if (url == null || StringUtils.isBlank(url)) {
                url = null;
            }
            Context context = this.context;
            // Non-short-circuit `|` is used so that every changed() call runs, because each one
            // records its value in the composer's slots and skipping one would shift the later
            // slots.
            boolean zChanged = bj.changed(context) | bj.changed(url);
            int width = this.width;
            boolean zChanged1 = zChanged | bj.changed(width);
            int height = this.height;
            boolean zChanged2 = zChanged1 | bj.changed(height);
            Object objRememberedValue = bj.rememberedValue();
            EmptyMarker empty = ComposerEmptyValue.EMPTY;
            // The request is rebuilt only on first composition or when the context, URL, width or
            // height changes; a null request is remembered as well.
            if (zChanged2 || objRememberedValue == empty) {
                if (url != null) {
                    ImageRequestBuilder imageRequestBuilder = new ImageRequestBuilder(context);
                    imageRequestBuilder.data = url;
                    imageRequestBuilder.size(width, height);
                    imageRequestBuilder.precision = Precision.INEXACT;
                    request = imageRequestBuilder.build();
                }
                bj.updateRememberedValue(request);
                objRememberedValue = request;
            }
            ImageRequest imageRequest = (ImageRequest) objRememberedValue;
            boolean urlChanged = bj.changed(url);
            ImageLoader imageLoader = this.imageLoader;
            boolean zChanged3 = urlChanged | bj.changed(imageLoader);
            Object objRememberedValue2 = bj.rememberedValue();
            // The failure flag is recreated as false when the URL or the loader changes, so a new
            // URL gets a fresh attempt and not the old failure.
            if (zChanged3 || objRememberedValue2 == empty) {
                objRememberedValue2 = ComposeHelpers2.createMutableState(Boolean.FALSE);
                bj.updateRememberedValue(objRememberedValue2);
            }
            // Set once the image failed to load
            MutableState failedState = (MutableState) objRememberedValue2;
            ModifierCompanion modifier = ModifierCompanion.INSTANCE;
            if (imageRequest != null) {
                // Each branch opens a replace group with its own key, so the composer does not mix
                // the slots of the image branch and the empty branch; the movable group is keyed
                // on the loader.
                bj.startReplaceGroup(744183944);
                bj.startMovableGroup(439648594, imageLoader);
                Modifier t = SizeModifiers.fill(modifier, 1.0f);
                MutableState alphaState = this.alphaState;
                boolean zChanged4 = bj.changed(alphaState);
                Object objRememberedValue3 = bj.rememberedValue();
                if (zChanged4 || objRememberedValue3 == empty) {
                    // The setter is remembered so the same callback instance survives
                    // recompositions until alphaState itself changes.
                    objRememberedValue3 = new StateSetter((MutableValueHolder) alphaState, 10);
                    bj.updateRememberedValue(objRememberedValue3);
                }
                Function1 onLoaded = (Function1) objRememberedValue3;
                boolean zChanged5 = bj.changed(failedState);
                Object objRememberedValue4 = bj.rememberedValue();
                if (zChanged5 || objRememberedValue4 == empty) {
                    objRememberedValue4 = new StateSetter((MutableValueHolder) failedState, 11);
                    bj.updateRememberedValue(objRememberedValue4);
                }
                ImageComposables.AsyncImage(imageRequest, null, imageLoader, t, onLoaded, (Function1) objRememberedValue4, null, ContentScales.DEFAULT, bj, 3120, 48, 62704);
                // The two end calls close the movable group first and then the replace group, the
                // reverse of the order they were opened in.
                bj.end(false);
                bj.end(false);
            } else {
                bj.startReplaceGroup(744704806);
                bj.end(false);
            }
            // The placeholder is skipped only when a request exists and it has not failed; while a
            // load is pending, only AsyncImage is emitted.
            if (imageRequest != null && !(Boolean) failedState.getValue()) {
                bj.startReplaceGroup(744816902);
            } else {
                bj.startReplaceGroup(439666426);
                Modifier t = SizeModifiers.fill(modifier, 1.0f);
                ComposeHelpers2.AppIcon(MaterialIcon.MEDIA, t, null, 0L, bj, 54, 12);
            }
            // This single end closes whichever replace group the branch above opened.
            bj.end(false);
        } else {
            bj.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }
}
