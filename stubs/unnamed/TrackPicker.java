// Stands in for Media3's DefaultTrackSelector: holds the parameters the player's track selection follows; new parameters make the player (engine, as Media3's init sets it) select its tracks again.
package unnamed;

import android.content.Context;

public final class TrackPicker extends DisplayWatcher {
    public final Context context;
    public PickerParams params = PickerParams.DEFAULT;

    public TrackPicker(Context context) {
        this.context = context;
    }

    public void setParams(PickerParams params) {
        params.getClass();
        this.params = params;
        if (engine != null) {
            engine.messageQueue.obtainMessage(10, null).sendToTarget();
        }
    }
}
