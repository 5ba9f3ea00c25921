package unnamed

/** An app update checker (the forced update checker is the one the container builds). */
interface UpdateChecker
