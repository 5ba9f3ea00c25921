package unnamed

/** A playback as the providers' sync calls get it: the media server connection it is played from (null: a local item). */
class PlaybackRequest(@JvmField val connection: MediaServerResource?)
