package unnamed

/**
 * The local-network gate (UpdateDialogs.themeOne, which MainActivity provides: a Callback that runs
 * the action it is given once local network access is allowed) under the name the subtitle settings
 * page reads it by; its font import overlay starts the phone assistant through it.
 */
object DocumentLocals {
    @JvmField
    val openDocument = UpdateDialogs.themeOne as LocalProvider
}
