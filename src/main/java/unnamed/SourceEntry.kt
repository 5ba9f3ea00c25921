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
    @JvmField val headers: Map<String, String> = emptyMap(),
) {
    /**
     * The widget parser's compiled form: 14 slots and the default-arguments mask. Slots 2, 5, 6 and
     * 10-12 (extra details of a source) have no field here; the parser gives them only defaults.
     */
    @Suppress("UNUSED_PARAMETER", "UNCHECKED_CAST")
    constructor(
        id: String, format: String?, slot2: Any?, title: String?, url: String?, slot5: Any?, slot6: Long,
        isDefault: Boolean, isPlayable: Boolean, isDirect: Boolean, slot10: Boolean, slot11: Any?, slot12: Any?,
        headers: Map<*, *>?, mask: Int,
    ) : this(
        id, format.takeIf { mask and 0x2 == 0 }, title.takeIf { mask and 0x8 == 0 }, url.takeIf { mask and 0x10 == 0 },
        mask and 0x80 == 0 && isDefault, if (mask and 0x100 == 0) isPlayable else true, mask and 0x200 == 0 && isDirect,
        (headers.takeIf { mask and 0x2000 == 0 } as Map<String, String>?) ?: emptyMap(),
    )

    /** The source's tag (slot 2 of the parser's form, which it never fills): PlayerUtils.resolveUrl takes an untagged source first. */
    @JvmField val tag: String? = null

    /** Offered as the preferred choice: the default source. */
    @JvmField val preferred: Boolean = isDefault
}
