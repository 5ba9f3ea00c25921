package unnamed

/** A local IPv4 address of this device (name, the address) and the kind of network it is on (ActionHandler kind 18, ByteFormatter). */
class InterfaceInfo(@JvmField val name: String, @JvmField val type: NetworkType)
