// Stands in for the listener side of Media3's DefaultAudioSink track release under the name ReleaseListener: the audio
// track's release is told on the thread that asked for it (thread); events go to the listeners in order (ListenerSet's
// sendEvent, -1 for no event flag).
package unnamed;

import java.util.ArrayList;
import java.util.List;

public class ReleaseListener {
    public final Thread thread;
    public final List<Object> listeners = new ArrayList<>();

    public ReleaseListener(Thread thread) {
        this.thread = thread;
    }

    public void dispatch(int eventFlag, ListenerEvent event) {
        for (Object listener : new ArrayList<>(listeners)) {
            event.dispatchTo(listener);
        }
    }
}
