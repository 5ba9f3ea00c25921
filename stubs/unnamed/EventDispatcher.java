// Stands in for Media3's DrmSessionEventListener.EventDispatcher under the name EventDispatcher: where a DRM session's events go; the app plays no protected content, so no listener is added.
package unnamed;

public class EventDispatcher {
    public final int windowIndex;

    public EventDispatcher(int windowIndex) {
        this.windowIndex = windowIndex;
    }
}
