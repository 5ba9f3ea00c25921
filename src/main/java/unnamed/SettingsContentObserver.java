/*
 * ContentObserver with two behaviours chosen by kind. Kind 0 handles the one-argument onChange by
 * reading the global animator duration scale into a float state. Kind 1 handles the Uri form by
 * sending Unit on an event channel. Every other case falls through to the platform defaults.
 */
package unnamed;

import android.database.ContentObserver;
import android.net.Uri;
import android.os.Handler;
import android.provider.Settings;

public final class SettingsContentObserver extends ContentObserver {
    public final int kind;
    public final Object target;

    public SettingsContentObserver(Object target, Handler handler, int kind) {
        super(handler);
        this.kind = kind;
        this.target = target;
    }

    @Override
    public void onChange(boolean selfChange) {
        // The platform's default two-argument onChange calls this one-argument form, so kind 0
        // also refreshes when the system delivers a Uri.
        switch (kind) {
            case 0:
                SettingsRecomposer watcher = (SettingsRecomposer) target;
                // Uses 1.0 when the setting is absent.
                watcher.scaleState.setFloatValue(Settings.Global.getFloat(watcher.contentResolver, "animator_duration_scale", 1.0f));
                break;
            default:
                super.onChange(selfChange);
                break;
        }
    }

    @Override
    public void onChange(boolean selfChange, Uri uri) {
        switch (kind) {
            case 1:
                ((EventChannel) target).trySend(UnitValue.INSTANCE);
                break;
            default:
                super.onChange(selfChange, uri);
                break;
        }
    }
}
