// Stands in for Media3's Loader.Loadable under the obfuscated name ck3: the work a loader runs on its thread, and how it is cancelled.
package unnamed;

import java.io.IOException;

public interface ck3 {
    void cancelLoad();

    void load() throws IOException;
}
