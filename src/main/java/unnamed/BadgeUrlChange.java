package unnamed;

import java.util.Map;
import kotlin.Unit;

/**
 * The badge import dialog's address field (BadgePreviewContent case 0): the typed text is the
 * address; a BetterFormatter address also shows its options (all dimensions, parsed from it with
 * the defaults for the rest), any other address none.
 */
public final class BadgeUrlChange implements Callback {
    public final PlayerViewModel2 session;
    public final ComposeScope scope;
    public final MutableValueHolder urlState;
    public final MutableValueHolder configState;

    public BadgeUrlChange(PlayerViewModel2 session, ComposeScope scope, MutableValueHolder urlState, MutableValueHolder configState) {
        this.session = session;
        this.scope = scope;
        this.urlState = urlState;
        this.configState = configState;
    }

    @Override
    public Object invoke(Object text) {
        this.urlState.setValue(text);
        Map parsed;
        try {
            parsed = BetterFormatterUrls.parseUrl(((String) text).trim());
        } catch (java.net.URISyntaxException e) {
            parsed = null;
        }
        this.configState.setValue(parsed == null ? null : BetterFormatterUrls.resolveOptions(parsed));
        return Unit.INSTANCE;
    }
}
