// Stands in for akdanmaku's DanmakuFilters: the engine's copies of its config's data filters and layout filters.
package unnamed;

import java.util.Collections;
import java.util.List;

public final class DanmakuFilters {
    public List dataFilter = Collections.emptyList();
    public List layoutFilter = Collections.emptyList();
}
