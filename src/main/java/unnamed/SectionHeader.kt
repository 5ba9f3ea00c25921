package unnamed

/**
 * The header of a server card (PlayerUiUtils.ServerInfoCard): its icon (when given), its title,
 * and its status: connecting while state is null, else online or offline.
 */
fun SectionHeader(icon: MaterialIcon?, title: String?, state: ServerState?, composer: Composer, changed: Int) {
    composer.startReplaceGroup(-773144600)
    if (icon != null) ComposeHelpers2.AppIcon(icon, null, null, 0L, composer, 0, 14)
    if (title != null) SheetHost.text(title, composer)
    val status = when {
        state == null -> LocalizedStrings.stringResource("\u8fde\u63a5\u4e2d\u2026", "Connecting\u2026", composer)
        state.online -> LocalizedStrings.stringResource("\u5728\u7ebf", "Online", composer)
        else -> LocalizedStrings.stringResource("\u79bb\u7ebf", "Offline", composer)
    }
    SheetHost.text(status, composer)
    composer.endReplaceGroup()
}
