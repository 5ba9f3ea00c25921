package unnamed;

import io.github.peerless2012.ass.Ass;
import java.util.LinkedHashMap;
import java.util.Map;

/**
 * An ASS subtitle session: the libass instance its renders come from and the fonts added to it
 * by name (SuspendActionContinuation label 1 adds the bundled subtitle font once).
 */
public final class AssSession {
    private final Ass ass;
    public final Map<String, byte[]> fonts = new LinkedHashMap<>();

    public AssSession(Ass ass) {
        this.ass = ass;
    }

    public Ass getAss() {
        return ass;
    }

    /** Adds (or replaces) a font under its name, under the library's lock. */
    public void addFont(String name, byte[] data) {
        ass.getLock().lock();
        try {
            fonts.put(name, data);
        } finally {
            ass.getLock().unlock();
        }
    }
}
