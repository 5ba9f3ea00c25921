package unnamed;

import com.renvorio.capyplayer.tv.CapyApplication;

import kotlin.Unit;

/**
 * The startup dialog's restore action (kind 14, ComposeBlock kind 10): given a backup's address,
 * it keeps the dialog up and starts the startup again from that backup, as DispatchTask2 kind 16
 * retries it without one.
 */
public final class SettingsCallback implements ValueCallback {
    public final int kind;
    public final Object first;
    public final Object second;

    public SettingsCallback(int kind, Object first, Object second) {
        this.kind = kind;
        this.first = first;
        this.second = second;
    }

    @Override
    public Object invoke(Object value) {
        CapyApplication application = (CapyApplication) first;
        MutableValueHolder retrying = (MutableValueHolder) second;
        // The flag is set first, so the dialog shows the pending state while the restore runs.
        retrying.setValue(Boolean.TRUE);
        application.retryInitialization((String) value);
        return Unit.INSTANCE;
    }
}
