// Stands in for Media3's ListenerSet.IterationFinishedEvent under the obfuscated name v52: run for each listener once the events of
// one iteration are sent, with the flags of those events.
package unnamed;

public interface v52 {
    void visit(Object listener, sa2 flags);
}
