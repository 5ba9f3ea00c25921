package unnamed;

import java.util.concurrent.atomic.AtomicInteger;

/**
 * A count whose bits 27 to 30 carry the generation that set it: a holder takes one off only while
 * that generation is still the current one (ActionLambda kind 6).
 */
public final class VersionedCounter extends AtomicInteger {
}
