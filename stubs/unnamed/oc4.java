// Stands in for Coil's Transition.Factory under the obfuscated name oc4: how a result is shown; NONE shows it at once.
package unnamed;

public interface oc4 {
    oc4 NONE = new oc4() {
    };
}
