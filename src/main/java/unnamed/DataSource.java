/*
 * Supplies a data Flow and a suspending load that takes a SuspendFunction2.
 */
package unnamed;

public interface DataSource {
    Flow getData();

    Object load(SuspendFunction2 pref, ChainedContinuation2 continuation);
}
