/*
 * Source contract that adds a suspendable load over a resource scope and block, plus a matches
 * check.
 */
package unnamed;

public interface PlaybackSource extends BaseSource {
    Object load(ResourceScope scope, SuspendFunction2 block, IndexedSource continuation);

    Boolean matches(ResumableCallback cont);
}
