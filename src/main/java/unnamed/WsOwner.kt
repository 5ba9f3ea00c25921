package unnamed

/** Holds the client of one media connection; ApiCallSuspendLambda case 0 fetches items through it when it is a MediaProvider. */
class WsOwner(@JvmField val client: Any?)
