package unnamed

/** Whether focus is inside an episode strip's list (FocusHelpers.rememberFocusCheck): the list's focus changes set inside. */
class FocusCheck : rh2 {
    @JvmField
    var inside: Boolean = false

    override fun b(): Any = inside
}
