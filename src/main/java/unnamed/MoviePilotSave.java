package unnamed;

/**
 * What the MoviePilot dialog's save and test buttons (DeferredTask, ComposeLambda4 case 8) hand to
 * its onSave: the form as typed (address, sign-in mode, account, secret), where the messages go,
 * and whether only the connection is tested (kind 1) or the settings are also saved (kind 0).
 */
public final class MoviePilotSave {
    public final MessageHost messages;
    public final MoviePilotForm form;
    public final boolean testOnly;

    public MoviePilotSave(MessageHost messages, MutableValue baseUrl, MutableValue authMode, MutableValue username,
            MutableValue password, int kind) {
        this.messages = messages;
        this.form = new MoviePilotForm(text(baseUrl).trim(), (AuthMode) authMode.getValue(), text(username).trim(), text(password));
        this.testOnly = kind == 1;
    }

    private static String text(MutableValue input) {
        Object value = input.getValue();
        return value == null ? "" : value.toString();
    }
}
