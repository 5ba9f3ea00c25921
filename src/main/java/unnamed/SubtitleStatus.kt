package unnamed

/** No AI subtitle work runs for the playback. */
object StatusIdle

/** AI subtitles are being made for the playback. */
object StatusLoading
