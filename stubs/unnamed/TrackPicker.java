// Stands in for Media3's DefaultTrackSelector: holds the parameters the player's track selection follows; the stand-in player has no tracks to select.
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
    }
}
