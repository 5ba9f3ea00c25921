package unnamed;

import java.util.Arrays;
import java.util.Collections;
import java.util.List;

/** How a library screen lays out its items: a poster grid, a landscape grid or an information list. */
public enum ViewMode {
    POSTER_GRID,
    LANDSCAPE_GRID,
    INFO_LIST;

    public static final List ENTRIES = Collections.unmodifiableList(Arrays.asList(values()));
}
