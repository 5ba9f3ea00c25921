/*
 * Loudness codec listener that returns each incoming parameter bundle unchanged; its only other
 * work is a null check on the manager's dispatcher.
 */
package unnamed;

import android.media.LoudnessCodecController;
import android.media.MediaCodec;
import android.os.Bundle;

public final class LoudnessUpdateListener implements LoudnessCodecController.OnLoudnessCodecUpdateListener {
    public final LoudnessCodecManager callback;

    public LoudnessUpdateListener(LoudnessCodecManager helper) {
        this.callback = helper;
    }

    @Override
    public final Bundle onLoudnessCodecUpdate(MediaCodec mediaCodec, Bundle bundle) {
        // Throws NullPointerException when the dispatcher is null, before the bundle is returned.
        this.callback.dispatcher.getClass();
        return bundle;
    }
}
