// Stands in for Media3's Loader.ReleaseCallback under the obfuscated name dk3: told on the loading thread once the loader is released.
package unnamed;

public interface dk3 {
    void onLoaderReleased();
}
