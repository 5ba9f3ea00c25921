package unnamed

/** A titled sheet's header (kind 1): the subtitle, when there is one, and the back action running onDismiss. */
class HeaderLambdas(private val subtitle: String, private val onDismiss: rh2, private val kind: Int) : hi2 {
    override fun l(p1: Any?, p2: Any?): Any? {
        val composer = p1 as Composer
        if (subtitle.isNotEmpty()) {
            SheetHost.text(subtitle, composer)
        }
        SheetHost.action(LocalizedStrings.stringResource("\u8fd4\u56de", "Back", composer), onDismiss, composer)
        return Unit
    }
}
