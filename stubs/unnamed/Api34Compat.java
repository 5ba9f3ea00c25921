// Stands in for Compose UI's API 34 helpers under the name Api34Compat: sending a PendingIntent that may start an activity from the background, and the platform colour spaces API 34 added (BT.2020 HLG and PQ).
package unnamed;

import android.app.ActivityOptions;
import android.app.PendingIntent;
import android.graphics.ColorSpace;

public final class Api34Compat {
    private Api34Compat() {
    }

    public static void sendPendingIntent(PendingIntent intent) throws PendingIntent.CanceledException {
        ActivityOptions options = ActivityOptions.makeBasic();
        options.setPendingIntentBackgroundActivityStartMode(ActivityOptions.MODE_BACKGROUND_ACTIVITY_START_ALLOWED);
        intent.send(options.toBundle());
    }

    /** The named platform space of a model API 34 added, by the model's name; null for any other model. */
    public static ColorSpace toPlatformColorSpace(ColorSpaceModel model) {
        if ("Hybrid Log Gamma encoding".equals(model.name)) {
            return ColorSpace.get(ColorSpace.Named.BT2020_HLG);
        }
        if ("Perceptual Quantizer encoding".equals(model.name)) {
            return ColorSpace.get(ColorSpace.Named.BT2020_PQ);
        }
        return null;
    }
}
