package unnamed

/** A subtitle settings row's click (kind 25): hands its section to onSectionClick. */
class SectionClickAction(@Suppress("unused") private val kind: Int, private val onSectionClick: Callback1, private val section: SubtitleSection) : Supplier2 {
    override fun invoke(): Any? {
        onSectionClick.invoke(section)
        return Unit
    }
}
