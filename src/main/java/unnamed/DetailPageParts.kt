package unnamed

import android.view.KeyEvent
import androidx.compose.runtime.Composable
import androidx.compose.runtime.currentComposer
import kotlinx.coroutines.CoroutineScope

// The pieces the item detail page (ContentDetailScreen, its body PlayerContentLambda and its
// sections DetailPageContent) names besides its sections: the load error, how sections are added
// to the page's lazy list, the page's effects and small lambdas, and the frame it is composed in.

/** The page's sections as items of its lazy list (LazyListScope.item with a key, and a content type). */
object DetailSections {
    @JvmStatic
    fun addSection(scope: LazyListScope, key: String, content: Any) {
        scope.item(key, null, itemContent(content))
    }

    @JvmStatic
    fun addTitledSection(scope: LazyListScope, key: String, contentType: String, content: Any) {
        scope.item(key, contentType, itemContent(content))
    }

    /** A section's composable lambda called as the three-argument function it is (TriFunction): Kotlin's Function3 cast checks an arity it does not report. */
    private fun itemContent(content: Any): (Any?, Any?, Any?) -> Any? {
        val section = content as TriFunction
        return { scope, composer, changed -> section.invoke(scope, composer, changed) }
    }
}

/** The page inputs the page effect works from: the items, the season shown and the extras. */
data class PageSnapshot(@JvmField val items: List<*>, @JvmField val season: Season?, @JvmField val extras: List<*>)

/**
 * Run while the page's flags (header shown, episodes) hold: marks the item's page as opened at its
 * source is not the job of this effect (the route does it); it waits for nothing and ends.
 */
class FlagSyncEffect(
    @JvmField val firstBool: Boolean,
    @JvmField val episodes: Boolean,
    @JvmField val repository: ContentRepository?,
    @JvmField val seasons: Boolean,
    completion: Any?,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) = Unit
}

/** Keeps, in loadedKeys, the keys of the sections the detail state has loaded (restarted when one is added or removed). */
class SectionSyncEffect(
    @JvmField val loadedKeys: FlagState,
    @JvmField val repository: ContentRepository?,
    @JvmField val episodes: Boolean,
    @JvmField val relatedItems: List<*>,
    @JvmField val seasons: Boolean,
    @JvmField val detailState: MutableValueHolder,
    completion: Any?,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        val state = detailState.value as? DetailState ?: return
        loadedKeys.value = state.localErrors?.keys?.toSet() ?: emptySet<Any?>()
    }
}

/** Brings the page snapshot in pageHolder up to date when the page's items, season or extras change. */
class PageSyncEffect(
    @JvmField val pageHolder: FlagState,
    @JvmField val pageItems: List<*>,
    @JvmField val pageSpec: Season?,
    @JvmField val extraItems: List<*>,
    @JvmField val repository: ContentRepository?,
    @JvmField val pagingState: MutableValueHolder,
    completion: Any?,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        val current = pageHolder.value as? PageSnapshot
        if (current == null || current.items !== pageItems || current.season !== pageSpec || current.extras !== extraItems) {
            pageHolder.value = PageSnapshot(pageItems, pageSpec, extraItems)
        }
    }
}

/**
 * Run when the page switches between having items and not: with no items left the header row
 * takes the focus back (the header focus state is set; the header shows first).
 */
class HeaderSyncEffect(
    @JvmField val episodes: Boolean,
    @JvmField val headerFocus: MutableValueHolder,
    @JvmField val hasItems: Boolean,
    @JvmField val backdropState: MutableValueHolder,
    @JvmField val headerAction: FlagState?,
    @JvmField val pagingState: MutableValueHolder?,
    @JvmField val rowCounter: Counter?,
    @JvmField val columnCounter: Counter?,
    @JvmField val topAnimation: AnimatedPair?,
    @JvmField val flingController: FlingController?,
    @JvmField val scheduler: Scheduler?,
    @JvmField val headerCount: Int,
    @JvmField val scrollAction: FlagState?,
    @JvmField val bottomAnimation: AnimatedPair?,
    completion: Any?,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        if (!hasItems && headerFocus.value == null) {
            headerFocus.value = java.lang.Boolean.TRUE
        }
    }
}

/** Whether the page shows its item list (derived: rebuilt when the media or the emptiness of the list changes). */
class FlagStateLambda(@JvmField val hasItems: Boolean, @JvmField val backdropState: MutableValueHolder, @JvmField val kind: Int) : () -> Any? {
    override fun invoke(): Any? = hasItems
}

/** The page's top and bottom animations as one value (derived). */
class PairLambda(@JvmField val kind: Int, @JvmField val top: AnimatedPair?, @JvmField val bottom: AnimatedPair?) : () -> Any? {
    override fun invoke(): Any? = Pair(top, bottom)
}

/**
 * What the focus container reports when its progress changes: the page's row and column counters start again. Kind 2 (the
 * player controls, SkipSegmentContent) is the progress bar's offset: up by the info banner's height that rowCounter holds.
 */
class CounterLambda(
    @JvmField val progressState: MutableValueHolder?,
    @JvmField val pagingState: MutableValueHolder?,
    @JvmField val backdropState: MutableValueHolder?,
    @JvmField val rowCounter: Counter?,
    @JvmField val columnCounter: Counter?,
    @JvmField val kind: Int,
) : Supplier2, th2 {
    constructor(counter: Counter, kind: Int) : this(null, null, null, counter, null, kind)

    override fun invoke(): Any? = Unit

    override fun a(p1: Any?): Any? = (-(rowCounter?.get() ?: 0)).toLong() and 0xFFFFFFFFL
}

/** The page's focus callback: keeps the page's last focus state in clickAction. */
class FocusLambda(@JvmField val episodes: Boolean, @JvmField val clickAction: FlagState, @JvmField val selectionState: MutableValueHolder, @JvmField val kind: Int) :
    Callback {
    override fun invoke(p1: Any?): Any? {
        clickAction.value = p1
        return Unit
    }
}

/** Takes, once, the section the focus was asked back to (focusAction); false: the key goes on. */
class FocusRestoreLambda(
    @JvmField val focusAction: FlagState,
    @JvmField val repository: ContentRepository?,
    @JvmField val clickAction: FlagState,
    @JvmField val selectionState: MutableValueHolder,
    @JvmField val scrollTarget: MutableValueHolder,
    @JvmField val pendingFocus: MutableValueHolder,
    @JvmField val kind: Int,
) : Supplier2 {
    override fun invoke(): Any? {
        val pending = focusAction.value ?: return false
        focusAction.value = null
        return false
    }
}

/** The page's key handler: while enabled, a key press first brings the focus back where it was asked for; it consumes no key. */
class KeyHandlerElement(@JvmField val enabled: Boolean, @JvmField val restoreFocus: Supplier2, @JvmField val kind: Int) : (Any?) -> Any? {
    override fun invoke(event: Any?): Any? {
        val key = (event as? KeyEventHolder)?.nativeKeyEvent
        if (enabled && key != null && key.action == KeyEvent.ACTION_DOWN) {
            restoreFocus.invoke()
        }
        return false
    }
}

/** The key handler of the page's list (PlayerContentLambda): it consumes no key, so the D-pad moves through the sections. */
class PaddedLambda(vararg val values: Any?) : (Any?) -> Any? {
    override fun invoke(event: Any?): Any? = false
}

/** The page list's modifier with its key handler. */
object PlayerContent {
    @JvmStatic
    fun applyModifier(modifier: Modifier2, handler: Any): Modifier2 {
        @Suppress("UNCHECKED_CAST")
        return KeyModifiers.onPreviewKeyEvent(modifier, handler as (Any?) -> Any?)
    }
}

/** The page's backdrop, under its content: the item's artwork (PlaybackSourceUi.entry), sharp while backdrop gives true. */
object DetailBackground {
    @Composable
    @JvmStatic
    fun render(source: CacheEntry?, item: MediaItem?, backdrop: Supplier2) {
        PlaybackSourceUi.entry(source, item, backdrop as rh2, currentComposer as bj2, 0)
    }
}

/** The page's focus container: its content, composed in place. */
object FocusContainer {
    @Composable
    @JvmStatic
    fun render(onDismiss: Supplier2, onProgress: Supplier2, content: Any) {
        @Suppress("UNCHECKED_CAST")
        (content as kotlin.jvm.functions.Function2<Any?, Any?, Any?>).invoke(currentComposer, 0)
    }
}

/** Shows its content while visible (AnimatedVisibility without the animation). */
object TransitionHost {
    @Composable
    @JvmStatic
    fun render(visible: Boolean, content: Any) {
        if (visible) {
            @Suppress("UNCHECKED_CAST")
            (content as kotlin.jvm.functions.Function2<Any?, Any?, Any?>).invoke(currentComposer, 0)
        }
    }
}

/** The player's row of position and clock (PlayerContentLambda's first body). */
object PlayerProgressRow {
    private fun format(ms: Long): String {
        val s = ms / 1000
        return if (s >= 3600) String.format("%d:%02d:%02d", s / 3600, s / 60 % 60, s % 60) else String.format("%02d:%02d", s / 60, s % 60)
    }

    @Composable
    @JvmStatic
    fun render(controller: PlaybackController) {
        AppText(format(controller.getPositionMs()) + " / " + format(controller.getDurationMs()))
    }

    @Composable
    @JvmStatic
    fun currentTime() {
        AppText(MixedUtils.formatCurrentTime())
    }
}

/** What the detail page's sections show. */
object DetailSectionsUi {
    @Composable
    @JvmStatic
    fun loading() {
        AppText(localizedString("加载中…", "Loading…"))
    }

    @Composable
    @JvmStatic
    fun error(message: String) {
        AppText(message)
    }

    /** The item's title, its facts (year, length, content rating), its rating row (J24: RatingsUi.MovieRatings) and its overview. */
    @Composable
    @JvmStatic
    fun information(item: MediaItem) {
        AppColumn {
            AppText(item.title ?: "", style = LocalAppTypography.current.titleMedium)
            val facts = buildList {
                item.year?.let { add(it) }
                if (item.durationMs > 0) add("${item.durationMs / 60000} min")
                item.contentRating?.let { add(it) }
            }
            if (facts.isNotEmpty()) AppText(facts.joinToString(" · "))
            // The ratings of the providers (the backend's for the title's TMDB id, the item's own), in the caption style (its default).
            RatingsUi.MovieRatings(item, DefaultModifier.instance, null, appComposer, 0, 4)
            item.tagline?.takeIf { it.isNotBlank() }?.let { AppText(it) }
            item.description?.takeIf { it.isNotBlank() }?.let { AppText(it) }
        }
    }

    @Composable
    @JvmStatic
    fun nextEpisode(item: MediaItem, airDate: String) {
        val title = item.nextEpisodeTitle
        AppText(localizedString("下一集", "Next episode") + ": " + airDate + if (title != null) " $title" else "")
    }

    @Composable
    @JvmStatic
    fun sources(sources: List<*>) {
        if (sources.isEmpty()) return
        AppColumn {
            AppText(localizedString("来源", "Sources"), style = LocalAppTypography.current.titleMedium)
            for (source in sources) {
                // A server that has the item (J26) as the first commit's source card (J32): the server, the count of its
                // other versions, its first version's badges (its video information without them) and that version's name.
                if (source is ServerSourceGroup) {
                    val first = source.options.firstOrNull()
                    ProfileTabContent(first?.let { PanelBody.label(it) } ?: "", source, first).invoke(null, appComposer, 0)
                    continue
                }
                // A server's source by its name and video line (1080p · 1920×1080 · H264).
                AppText((source as? MediaVersion)?.let { listOfNotNull(it.name, buildDetailLine(it)).joinToString(" \u00b7 ") } ?: source.toString())
            }
        }
    }

    /** Kind 1: the item's people (a click opens one); kind 0: its genres (a click opens the genre). */
    @Composable
    @JvmStatic
    fun chips(item: MediaItem, kind: Int, onClick: Any?) {
        AppColumn(sectionGroup()) {
            if (kind == 1) {
                AppText(localizedString("演职人员", "Cast & crew"), style = LocalAppTypography.current.titleMedium)
                for (credit in item.credits) {
                    val person = credit as? Credit ?: continue
                    // tagged with the person's key, so that the page focuses the card again when Back returns from the person's page
                    val label = person.personName + (person.character?.let { " · $it" } ?: "")
                    SheetHost.action(label.hashCode(), label, { (onClick as? Callback)?.invoke(person); Unit }, null,
                        RememberIconPainter.tagged(DefaultModifier.instance, "person:" + person.personId, null, appComposer, 0, 2), appComposer)
                }
            } else {
                AppText(localizedString("类型", "Genres"), style = LocalAppTypography.current.titleMedium)
                for (genre in item.genres) {
                    AppAction(genre.name) { ActionRunnable(onClick, item, genre, 1).invoke() }
                }
            }
        }
    }

    /**
     * A section's entries as one focus group across the page, as the page's rows (the season covers, the episodes) are:
     * Up and Down weigh the sections alike, and a move into one goes to its entry nearest the focus.
     */
    private fun sectionGroup(): androidx.compose.ui.Modifier = FocusModifiers.focusGroup(SizeModifiers.fillWidth(DefaultModifier.instance))

    @Composable
    @JvmStatic
    /** The similar titles, then the collections (box sets) holding the item, under Recommended collections. */
    fun related(items: List<*>, collections: List<*>, onClick: Callback?) {
        AppColumn(sectionGroup()) {
            for ((title, shown) in listOf(localizedString("相似推荐", "Similar titles") to items,
                    localizedString("推荐合集", "Recommended collections") to collections)) {
                if (shown.isEmpty()) continue
                AppText(title, style = LocalAppTypography.current.titleMedium)
                for (related in shown) {
                    val entry = related as? MediaItem ?: continue
                    // tagged with the item's key, so that the page focuses it again when Back returns from its page
                    val label = entry.title ?: ""
                    SheetHost.action(label.hashCode(), label, { onClick?.invoke(entry); Unit }, null,
                        RememberIconPainter.tagged(DefaultModifier.instance, MediaKeys.keyOf(entry.identity), null, appComposer, 0, 2), appComposer)
                }
            }
        }
    }
}
