package unnamed;

import java.util.List;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;

/**
 * A media card's image slot (its block: scope, composer, changed), at the card's ratio across its width: the
 * request's image loaded with imageLoader over its URL's tone (see PosterUiKt.posterColor), which shows while it loads
 * or when it fails; imageLoaded turns true once it has loaded. The rating and the episode count lie over it, and the
 * watch progress (0..1) is a bar under it when there is one.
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
    /** The slot's width over its height (the card's: a poster's 2:3, else 16:9). */
    public final float aspectRatio;

    public PosterContent(String imageUrl, Config imageLoader, boolean primaryImage, xy2 request, d94 imageLoaded, RowIcon rowIcon, String ratingText,
            Long positionMs, Float progress, List badges, float maxTextWidth, PosterStyle style, String episodeCountText, List tags, rh2 onLongClick, float aspectRatio) {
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
        this.aspectRatio = aspectRatio;
    }

    @Override
    public Object invoke(Object scope, Object c, Object changed) {
        Composer composer = (Composer) c;
        Modifier2 poster = ListUtils.background(AspectModifiers.aspectRatio(SizeModifiers.FILL_MAX_WIDTH, aspectRatio, false),
                PosterUiKt.posterColor(request != null ? imageUrl : null, composer), Shapes.ROUNDED);
        box(poster, (inner, innerChanged) -> {
            Composer content = (Composer) inner;
            content.startReplaceGroup(request != null ? 1 : 2);
            if (request != null) {
                // a loaded image marks imageLoaded (the setter is kept while imageLoaded stays the same)
                Object loaded = content.rememberedValue();
                if (content.changed(imageLoaded) || loaded == ComposerEmptyValue.EMPTY) {
                    loaded = new StateSetter(imageLoaded, 21);
                    content.updateRememberedValue(loaded);
                }
                y10.d(request, null, imageLoader, (t34) SizeModifiers.FILL, (Function1) loaded, null, null,
                        ScaleModes.CROP, content, 0, 0, 0);
            }
            content.endReplaceGroup();
            SheetHost.column((texts, textsChanged) -> {
                if (ratingText != null) {
                    text(ratingText, (Composer) texts);
                }
                if (episodeCountText != null) {
                    text(episodeCountText, (Composer) texts);
                }
                return Unit.INSTANCE;
            }, content);
            return Unit.INSTANCE;
        }, composer);
        if (progress != null) {
            float fraction = Math.max(0f, Math.min(1f, progress));
            PosterUiKt.colorBackground(ShimmerKt.PLACEHOLDER_COLOR, SizeModifiers.fill(IconSet.height(DefaultModifier.instance, 3f), fraction), null, composer, 0, 0);
        }
        return Unit.INSTANCE;
    }

    /** content stacked in a box node with modifier, each child at its top start, the later over the earlier. */
    private static void box(Modifier2 modifier, Function2 content, Composer composer) {
        composer.startReplaceGroup(-749510789);
        int keyHash = Long.hashCode(composer.compositeKeyHash);
        PersistentSetMap locals = composer.getCurrentCompositionLocalMap();
        composer.startReusableNode();
        if (composer.getInserting()) {
            composer.createNode(PlaybackNode.FACTORY);
        } else {
            composer.useNode();
        }
        NodeUpdater.set(PlaybackNode.SetMeasurePolicy, composer, BoxLayouts.measurePolicy(ua.TopStart, false));
        NodeUpdater.set(PlaybackNode.SetCompositionLocalMap, composer, locals);
        NodeUpdater.set(PlaybackNode.SetModifier, composer, modifier);
        NodeUpdater.set(PlaybackNode.SetCompositeKeyHash, composer, keyHash);
        content.invoke(composer, 0);
        composer.endNode();
        composer.endReplaceGroup();
    }

    private static void text(String text, Composer composer) {
        Texts.text(text, DefaultModifier.instance, 0L, 0L, 0L, null, 0L, 0, false, 0, 0, null, null, composer, 0, 0, SheetHost.TEXT_DEFAULTS);
    }
}
