package unnamed

/**
 * One playable source of a widget or component item: where it plays from and how it is offered
 * (the default choice, playable as is, a direct file rather than a page to resolve).
 */
data class SourceEntry(
    @JvmField val id: String,
    @JvmField val format: String? = null,
    @JvmField val title: String? = null,
    @JvmField val url: String? = null,
    @JvmField val isDefault: Boolean = false,
    @JvmField val isPlayable: Boolean = true,
    @JvmField val isDirect: Boolean = false,
)
