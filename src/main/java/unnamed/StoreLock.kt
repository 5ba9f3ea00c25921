package unnamed

import kotlinx.coroutines.sync.Mutex

/** The lock a container store holds while it writes its stored value (the AI services store). */
class StoreLock : Mutex by Mutex()
