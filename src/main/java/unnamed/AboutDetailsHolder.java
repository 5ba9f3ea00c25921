package unnamed;

/**
 * An extra block of an about-details body (OverlayContentLambda kind 0, under the channel strip): its key (the body keys its
 * group by it, so another block starts with fresh remembered state) and its content (SettingsRow.aboutBlock draws it).
 */
public final class AboutDetailsHolder {
    public final Object key;
    public final kotlin.jvm.functions.Function2 content;

    public AboutDetailsHolder(Object key, kotlin.jvm.functions.Function2 content) {
        this.key = key;
        this.content = content;
    }
}
