package unnamed;

import java.util.List;
import kotlin.Unit;
import kotlin.jvm.functions.Function3;

/**
 * A media card's image slot (its block: scope, composer, changed): the poster, drawn as its URL's
 * tone (see PosterUiKt.posterColor) in the slot's size, with the rating and the episode count
 * over it and the watch progress (0..1) as a bar under it when there is one.
 */
public final class PosterContent implements TriFunction {
    public final String imageUrl;
    public final Config imageLoader;
    public final boolean primaryImage;
    public final xy2 request;
    public final d94 imageLoaded;
    public final RowIcon rowIcon;
    public final String ratingText;
    public final Long positionMs;
    public final Float progress;
    public final List badges;
    public final float maxTextWidth;
    public final PosterStyle style;
    public final String episodeCountText;
    public final List tags;
    public final rh2 onLongClick;

    public PosterContent(String imageUrl, Config imageLoader, boolean primaryImage, xy2 request, d94 imageLoaded, RowIcon rowIcon, String ratingText,
            Long positionMs, Float progress, List badges, float maxTextWidth, PosterStyle style, String episodeCountText, List tags, rh2 onLongClick) {
        this.imageUrl = imageUrl;
        this.imageLoader = imageLoader;
        this.primaryImage = primaryImage;
        this.request = request;
        this.imageLoaded = imageLoaded;
        this.rowIcon = rowIcon;
        this.ratingText = ratingText;
        this.positionMs = positionMs;
        this.progress = progress;
        this.badges = badges;
        this.maxTextWidth = maxTextWidth;
        this.style = style;
        this.episodeCountText = episodeCountText;
        this.tags = tags;
        this.onLongClick = onLongClick;
    }

    @Override
    public Object invoke(Object scope, Object c, Object changed) {
        Composer composer = (Composer) c;
        Modifier2 poster = ListUtils.background(SizeModifiers.FILL_MAX_WIDTH, PosterUiKt.posterColor(request != null ? imageUrl : null, composer),
                Shapes.ROUNDED);
        SheetHost.column(poster, (inner, innerChanged) -> {
            Composer content = (Composer) inner;
            if (ratingText != null) {
                text(ratingText, content);
            }
            if (episodeCountText != null) {
                text(episodeCountText, content);
            }
            return Unit.INSTANCE;
        }, composer);
        if (progress != null) {
            float fraction = Math.max(0f, Math.min(1f, progress));
            PosterUiKt.colorBackground(ShimmerKt.PLACEHOLDER_COLOR, SizeModifiers.fill(IconSet.height(DefaultModifier.instance, 3f), fraction), null, composer, 0, 0);
        }
        return Unit.INSTANCE;
    }

    private static void text(String text, Composer composer) {
        Texts.text(text, DefaultModifier.instance, 0L, 0L, 0L, null, 0L, 0, false, 0, 0, null, null, composer, 0, 0, SheetHost.TEXT_DEFAULTS);
    }
}
