// Stands in for Media3's DrmSessionEventListener.EventDispatcher under the obfuscated name vt1 (see EventDispatcher).
package unnamed;

public class vt1 extends EventDispatcher {
    public vt1(int windowIndex) {
        super(windowIndex);
    }
}
