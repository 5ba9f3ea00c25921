package unnamed;

import kotlinx.serialization.KSerializer;
import kotlinx.serialization.internal.EnumSerializer;

/**
 * What a component (widget) item points at: a playable URL, a link to open, an item on TMDB,
 * Douban or IMDb, a detail page of the component, or nothing known.
 */
public enum WidgetItemType {
    URL,
    LINK,
    TMDB,
    DOUBAN,
    IMDB,
    DETAIL,
    UNKNOWN;

    public static final Companion Companion = new Companion();

    public static final class Companion {
        public KSerializer serializer() {
            return new EnumSerializer("com.renvorio.capyplayer.tv.core.model.WidgetItemType", values());
        }
    }
}
