package unnamed

/**
 * A shared object picked by kind: CacheRequest locks on kind 3 in getModel, and keeps kind 22 as
 * its link rules (LINK_RULES).
 */
class ItemLinks(@JvmField val kind: Int)

/** A widget item whose detail comes from its link (kind 22's rule). */
fun ItemLinks.isWidgetLink(item: ComponentItem): Boolean = item.widget?.action == WidgetAction.LINK

/**
 * The address that plays the item: its first source with an address, else its widget's stream
 * address, else (when allowLink) the widget's link; "" when there is none.
 */
fun ItemLinks.playableUrl(item: ComponentItem, allowLink: Boolean): String {
    item.sources.firstOrNull { !it.url.isNullOrBlank() }?.url?.let { return it.trim() }
    item.widget?.streamUrl?.takeIf { it.isNotBlank() }?.let { return it.trim() }
    if (allowLink) item.widget?.link?.takeIf { it.isNotBlank() }?.let { return it.trim() }
    return ""
}
