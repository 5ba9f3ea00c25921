package unnamed;

import java.util.Map;
import kotlin.Unit;

/**
 * Each kind applies one fixed option through TextAppender.putAndSet. Kinds 0 to 5 pick FirstOption
 * to SixthOption: the settings screen's pages (SettingsScreenContent) in the order the root list
 * opens them: MoviePilot (GeneralPage), Trakt, AI services (AccountPage), error logs, feedback and
 * TMDB; any other kind the about and updates page (DefaultOption). getText returns the unit value
 * here, not text.
 */
public final class ConfigApplier implements Supplier2 {
    public final int kind;
    public final Map values;
    public final Counter target;
    public final MutableValueHolder scope;

    public ConfigApplier(Map values, Counter target, MutableValueHolder scope, int kind) {
        this.kind = kind;
        this.values = values;
        this.target = target;
        this.scope = scope;
    }

    @Override
    public final Object invoke() {
        int kind = this.kind;
        Unit unit = UnitValue.INSTANCE;
        MutableValueHolder mutableValueHolder = this.scope;
        Counter counter = this.target;
        Map properties = this.values;
        switch (kind) {
            case 0:
                // Every kind passes the same three captured objects, and only the option differs.
                TextAppender.putAndSet(properties, counter, mutableValueHolder, GeneralPage.INSTANCE);
                return unit;
            case 1:
                TextAppender.putAndSet(properties, counter, mutableValueHolder, TraktPage.INSTANCE);
                return unit;
            case 2:
                TextAppender.putAndSet(properties, counter, mutableValueHolder, AccountPage.INSTANCE);
                return unit;
            case 3:
                TextAppender.putAndSet(properties, counter, mutableValueHolder, ErrorLogsKey.errorLogs);
                return unit;
            case 4:
                TextAppender.putAndSet(properties, counter, mutableValueHolder, FeedbackPage.INSTANCE);
                return unit;
            case 5:
                TextAppender.putAndSet(properties, counter, mutableValueHolder, TmdbPage.INSTANCE);
                return unit;
            // A negative kind, or any kind above 5, uses DefaultOption.
            default:
                TextAppender.putAndSet(properties, counter, mutableValueHolder, DefaultOption.INSTANCE);
                return unit;
        }
    }
}
