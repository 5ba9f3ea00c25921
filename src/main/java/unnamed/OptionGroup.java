package unnamed;

import java.util.List;

/** A group of options an option sheet lists. */
public final class OptionGroup {
    public final String id;
    public final List options;

    public OptionGroup(String id, List options) {
        this.id = id;
        this.options = options;
    }
}
