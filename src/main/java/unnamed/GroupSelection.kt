package unnamed

/** The selected group tab of an episode strip: pager holds its index (0 for the first group). */
class GroupSelection {
    @JvmField
    val pager = Counter(0)

    /** Selects the group at index; a missing group (-1) selects the first. */
    fun select(index: Int) {
        pager.set(if (index < 0) 0 else index)
    }
}
