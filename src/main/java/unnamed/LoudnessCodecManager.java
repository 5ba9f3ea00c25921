/*
 * Keeps a set of MediaCodec instances registered with an Android LoudnessCodecController for one
 * audio session. Codecs added while no controller exists are only remembered. recreate closes any
 * old controller, creates one for the given session and re-registers the remembered codecs,
 * dropping those the new controller rejects. removeCodec keeps the controller in step with the
 * set.
 */
package unnamed;

import android.media.LoudnessCodecController;
import android.media.MediaCodec;

import java.util.HashSet;
import java.util.Iterator;

public final class LoudnessCodecManager {

    public final Dispatcher dispatcher;

    public LoudnessCodecController controller;

    public final HashSet<MediaCodec> codecs;

    public LoudnessCodecManager() {
        this.dispatcher = Dispatcher.DEFAULT;
        this.codecs = new HashSet();
    }

    public final void addCodec(MediaCodec codec) {
        LoudnessCodecController ctrl = this.controller;
        // A codec the current controller rejects is not tracked at all.
        if (ctrl != null && !ctrl.addMediaCodec(codec)) return;
        boolean r = this.codecs.add(codec);
        TextAppender.ensureTrue(r);
    }

    public final void clear() {
        this.codecs.clear();
        LoudnessCodecController ctrl = this.controller;
        if (ctrl != null) {
            ctrl.close();
        }
    }

    public final void recreate(int audioSessionId) {
        LoudnessCodecController previousController = this.controller;
        if (previousController != null) {
            previousController.close();
            // Clearing the field before create means that if create throws, the field does not
            // still point at the closed controller.
            this.controller = null;
        }
        LoudnessUpdateListener listener = new LoudnessUpdateListener(this);
        // Listener callbacks are delivered through DirectExecutor.INSTANCE, and the listener is
        // bound to this manager.
        DirectExecutor executor = DirectExecutor.INSTANCE;
        LoudnessCodecController newController = LoudnessCodecController.create(
            audioSessionId,
            executor,
            listener
        );
        this.controller = newController;
        // Iterator.remove allows rejected codecs to be dropped during the loop; for example, three
        // codecs with one rejected leaves two tracked.
        Iterator iter = this.codecs.iterator();
        while (iter.hasNext()) {
            MediaCodec codec = (MediaCodec)iter.next();
            if (!newController.addMediaCodec(codec)) {
                iter.remove();
            }
        }
    }

    public final void removeCodec(MediaCodec codec) {
        boolean r = this.codecs.remove(codec);
        // Only codecs that were tracked are removed from the controller.
        if (r) {
            LoudnessCodecController ctrl = this.controller;
            if (ctrl != null) {
                ctrl.removeMediaCodec(codec);
            }
        }
    }
}
