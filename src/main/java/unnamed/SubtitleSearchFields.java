package unnamed;

/**
 * The subtitle search service's fields after a save or a test (ScreenLambda2 kind 19: its save, StateActionRunner
 * kind 20, runs it when the saved address is blank, its test, DispatchTask3 kind 21, after starting the test): a
 * blank address puts the form back to the built-in service, its default address with no app id or secret.
 */
public final class SubtitleSearchFields implements rh2 {
    public final MutableValueHolder baseUrl;
    public final MutableValueHolder appId;
    public final MutableValueHolder secret;
    public final int kind;

    public SubtitleSearchFields(MutableValueHolder baseUrl, MutableValueHolder appId, MutableValueHolder secret, int kind) {
        this.baseUrl = baseUrl;
        this.appId = appId;
        this.secret = secret;
        this.kind = kind;
    }

    @Override
    public Object b() {
        if (StringUtil.isBlank((String) baseUrl.getValue())) {
            baseUrl.setValue("https://subtitle.example");
            appId.setValue("");
            secret.setValue("");
        }
        return kotlin.Unit.INSTANCE;
    }
}
