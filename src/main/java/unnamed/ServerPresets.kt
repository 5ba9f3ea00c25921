package unnamed

/** The server kinds the add-server form offers, in the order it lists them. */
val serverPresets: List<ServerType> = ServerType.values().toList()
