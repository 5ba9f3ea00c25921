// Stands in for Media3's PlayerId under the name a DRM session manager's setPlayer takes it by (MediaSourceProvider).
package unnamed;

public class MediaSourceListener extends PlayerId {
    public MediaSourceListener(String name) {
        super(name);
    }
}
