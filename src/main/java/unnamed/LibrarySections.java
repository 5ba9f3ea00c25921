package unnamed;

import com.renvorio.capyplayer.tv.core.model.ContentKind;

import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.Map;

/** The library screen's sections by kind: the loaded ones over the initial ones. */
public final class LibrarySections {
    private static final SectionState EMPTY = new SectionState(Collections.emptyList(), null, null);

    private LibrarySections() {
    }

    /** The section of kind: the loaded one, else the initial one, else an empty section. */
    public static SectionState sectionFor(Map initial, LinkedHashMap loaded, ContentKind kind) {
        Object state = loaded.get(kind);
        if (state == null) {
            state = initial.get(kind);
        }
        return state != null ? (SectionState) state : EMPTY;
    }

    /** The key of a first load attempt of kind from its first item, "kind:item". */
    public static String attemptKey(ContentKind kind, TrackSource source) {
        return kind + ":" + source;
    }
}
