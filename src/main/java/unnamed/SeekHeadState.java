package unnamed;

/**
 * Where the Matroska SeekHead scan stands: not started (INIT), following the SeekHead entries to
 * further SeekHeads (FOLLOWING), or finished (DONE).
 */
public enum SeekHeadState {
    INIT,
    FOLLOWING,
    DONE
}
