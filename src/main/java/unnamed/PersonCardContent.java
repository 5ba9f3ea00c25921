package unnamed;

import java.util.List;
import kotlin.Unit;
import kotlin.jvm.functions.Function3;

/**
 * A person card's image slot (its box block: scope, composer, changed): the photo's tone (the
 * app draws posters as their URL's tone, see PosterUiKt.posterColor) filling the slot, taller
 * than wide unless the card is wide. kind is the merged class's tag.
 */
public final class PersonCardContent implements TriFunction {
    public final String imageUrl;
    public final ImageLoader imageLoader;
    public final boolean wide;
    public final ImageRequestSpec imageRequest;
    public final List items;
    public final Supplier2 onLongClick;
    public final int kind;

    public PersonCardContent(String imageUrl, ImageLoader imageLoader, boolean wide, ImageRequestSpec imageRequest, List items,
            Supplier2 onLongClick, int kind) {
        this.imageUrl = imageUrl;
        this.imageLoader = imageLoader;
        this.wide = wide;
        this.imageRequest = imageRequest;
        this.items = items;
        this.onLongClick = onLongClick;
        this.kind = kind;
    }

    @Override
    public Object invoke(Object scope, Object c, Object changed) {
        Composer composer = (Composer) c;
        float width = DimensRes.resolve(CardSize.Person.baseDimen, composer);
        float height = wide ? width : width / CardSize.Person.aspectRatio;
        String url = imageRequest != null ? imageUrl : null;
        PosterUiKt.colorBackground(PosterUiKt.posterColor(url, composer), SizeModifiers.size(DefaultModifier.instance, width, height),
                Shapes.ROUNDED, composer, 0, 0);
        return Unit.INSTANCE;
    }
}
