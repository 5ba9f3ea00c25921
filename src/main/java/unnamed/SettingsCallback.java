package unnamed;

import com.renvorio.capyplayer.tv.CapyApplication;

import kotlin.Unit;

/**
 * The startup dialog's restore action (kind 14, ComposeBlock kind 10): given a backup's address,
 * it keeps the dialog up and starts the startup again from that backup, as DispatchTask2 kind 16
 * retries it without one.
 */
public final class SettingsCallback implements ValueCallback, Callback1 {
    public final int kind;
    public final Object first;
    public final Object second;

    public SettingsCallback(int kind, Object first, Object second) {
        this.kind = kind;
        this.first = first;
        this.second = second;
    }

    /** Where a section opener (SettingsContent, kinds 0-4) opens the section's page. */
    public MutableValueHolder detail;

    /**
     * The settings screen's section openers (SettingsContent): the chosen section's page is opened
     * over the page it was chosen on (TextAppender.putAndSet). Kinds: 0 a danmaku section, 1 a
     * source section, 2 a media display section, 3 a playback category, 4 a subtitle section.
     */
    public SettingsCallback(java.util.Map pages, Counter page, MutableValueHolder detail, int kind) {
        this(kind, pages, page);
        this.detail = detail;
    }

    @Override
    public Object invoke(Object value) {
        if (kind < 14) {
            TextAppender.putAndSet((java.util.Map) first, (Counter) second, detail, SettingsPagesKt.sectionPage(kind, value));
            return Unit.INSTANCE;
        }
        CapyApplication application = (CapyApplication) first;
        MutableValueHolder retrying = (MutableValueHolder) second;
        // The flag is set first, so the dialog shows the pending state while the restore runs.
        retrying.setValue(Boolean.TRUE);
        application.retryInitialization((String) value);
        return Unit.INSTANCE;
    }
}
