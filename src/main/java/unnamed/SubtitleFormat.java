package unnamed;

/**
 * The listener a SparseCache keeps beside its owner.
 */
public class SubtitleFormat {
}
