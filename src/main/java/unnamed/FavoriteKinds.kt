package unnamed

import com.renvorio.capyplayer.tv.core.model.ContentKind

/** The content kinds the Favorites tab lists, one list (and view model) each. */
object FavoriteKinds {
    @JvmField val ALL: List<ContentKind> = listOf(ContentKind.MOVIE, ContentKind.SERIES)
}
