package unnamed;

import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;

/**
 * Poster UI helpers (only the members written so far).
 */
public final class PosterUiKt {
    /** The home hero's last loaded backdrop, which a new hero of the same loader, spec and resolution starts from. */
    public static CacheEditor imageLoader;

    private PosterUiKt() {
    }

    /**
     * The bitmap behind a BitmapDrawable, so two drawables of one bitmap compare equal; any other
     * drawable is its own key.
     */
    public static Object unwrapBitmap(Drawable drawable) {
        if (drawable instanceof BitmapDrawable) {
            return ((BitmapDrawable) drawable).getBitmap();
        }
        return drawable;
    }

    /**
     * The backdrop tone of a poster: a dark colour keyed by the poster's URL (the same poster
     * always gives the same tone), the TV scheme's background without one.
     */
    public static long posterColor(String posterUrl, Composer composer) {
        if (posterUrl == null) {
            return ((long) 0xFF101014) << 32;
        }
        int hash = posterUrl.hashCode();
        int r = 16 + ((hash >> 16) & 0x3F);
        int g = 16 + ((hash >> 8) & 0x3F);
        int b = 16 + (hash & 0x3F);
        return ((long) (0xFF000000 | (r << 16) | (g << 8) | b)) << 32;
    }

    /** A box filling modifier's area with color (shape: a rectangle when null). */
    public static void colorBackground(long color, Modifier2 modifier, Shape shape, Composer composer, int changed, int defaults) {
        SheetHost.column(modifier.then(new BackgroundElement(color, null, (ShapeSpec) (shape != null ? shape : OutlineShapes.RECTANGLE), 2)), null, composer);
    }

    /** Gets the items' details ready through navigator (the neighbours of the focused card); onPrefetched is told of each. */
    public static void posterRow(java.util.List items, ItemNavigator navigator, Callback onPrefetched, Composer composer, int changed) {
        for (Object item : items) {
            navigator.prefetch((MediaItem) item);
            onPrefetched.invoke(item);
        }
    }

    /**
     * The palette of a poster's card, remembered for its URL: the poster's tone (posterColor) behind white content. It is the
     * same whether or not the image has loaded (imageLoaded), since the tone comes from the URL.
     */
    public static nd6 rememberPaletteState(String imageUrl, androidx.compose.runtime.MutableState imageLoaded, Composer composer, int changed, int defaults) {
        boolean urlChanged = composer.changed(imageUrl);
        Object remembered = composer.rememberedValue();
        if (urlChanged || remembered == ComposerEmptyValue.EMPTY) {
            remembered = StateUtils.createMutableState(new PosterPalette(posterColor(imageUrl, composer), 0xFFFFFFFFL << 32));
            composer.updateRememberedValue(remembered);
        }
        return (nd6) remembered;
    }

    /**
     * The paged list screen's backdrop (DetailScreenLambda branch 1, under its content): its whole
     * area in the tone of the focused entry's card image (selection's value, the SubtitleText that
     * StateActionRunner case 13 picks), the scheme's background when there is none.
     */
    public static void poster(FetchPolicy request, FlowSource selection, bj2 composer, int changed) {
        Object shown = selection.getValue();
        String url = shown instanceof SubtitleText ? ((SubtitleText) shown).url : null;
        colorBackground(posterColor(url, composer), (Modifier2) SizeModifiers.fillMax(EmptyModifier.INSTANCE, 1.0F), null, composer, 0, 0);
    }

    /** The painter of a drawable (a resource card's loaded server icon, RouteListItem); none for null. */
    public static hy2 z(Drawable drawable, Composer composer) {
        return drawable == null ? null : ComposeHelpers3.toPainter(drawable);
    }
}
