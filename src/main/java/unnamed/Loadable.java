/*
 * Contract of two calls: load, which may throw IOException or IllegalAccessException, and release.
 */
package unnamed;

import java.io.IOException;

public interface Loadable {
    void load() throws IOException, IllegalAccessException;

    void release();
}
