// Stands in for Media3's ListenerSet.Event under the obfuscated name x66: one event as it is sent to each listener.
package unnamed;

public interface x66 {
    void applyTo(Object listener);
}
