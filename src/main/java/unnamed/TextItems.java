package unnamed;

import java.util.Collections;
import java.util.List;

/** The addresses a component address field suggests before anything is typed: the app ships none. */
public final class TextItems {
    public static final List PredefinedMessages = Collections.emptyList();

    private TextItems() {
    }
}
