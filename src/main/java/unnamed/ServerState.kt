package unnamed

/** A server's status once its card has asked it (PlayerUiUtils.ServerInfoCard): whether it answered. Null while asking. */
class ServerState(@JvmField val online: Boolean)
