// Stands in for Media3's CueEncoder: cues and their duration as the bytes of one application/x-media3-cues sample.
package unnamed;

import android.os.Bundle;
import android.os.Parcel;

import java.util.ArrayList;
import java.util.List;

public final class CueEncoder {
    public final int kind;

    public CueEncoder(int kind) {
        this.kind = kind;
    }

    /** A marshalled Bundle: the cue Bundles under "c" and the duration under "d". */
    public static byte[] encode(long durationUs, List cues) {
        ArrayList<Bundle> bundledCues = new ArrayList<>(cues.size());
        for (Object cue : cues) {
            bundledCues.add(((Cue) cue).toBundle());
        }
        Bundle bundle = new Bundle();
        bundle.putParcelableArrayList("c", bundledCues);
        bundle.putLong("d", durationUs);
        Parcel parcel = Parcel.obtain();
        try {
            parcel.writeBundle(bundle);
            return parcel.marshall();
        } finally {
            parcel.recycle();
        }
    }
}
