package unnamed

/** No value has been read yet. */
object ReadPending : ReadResult<Nothing>(-1)
