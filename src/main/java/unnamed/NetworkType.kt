package unnamed

/** The kind of network a local address is on (ByteFormatter kind 3 picks it from the network state). */
enum class NetworkType { ETHERNET, WIFI }
