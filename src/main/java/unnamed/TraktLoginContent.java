/*
 * Each invocation reads the connection snapshot afresh, so the card follows its state. A pending
 * device code replaces the Authorize button with the address and the code. A snapshot error shows
 * in either case.
 */
package unnamed;

import kotlin.Unit;

/**
 * The Trakt section's login card (kind 19): while authorizing, the address to open and the code
 * to enter there; otherwise "Authorize", which starts the device authorization (RouteActions 3).
 */
public final class TraktLoginContent implements TriFunction {
    public final int kind;
    public final MutableValueHolder connection;
    public final PlayerViewModel2 viewModel;

    public TraktLoginContent(int kind, MutableValueHolder connection, PlayerViewModel2 viewModel) {
        this.kind = kind;
        this.connection = connection;
        this.viewModel = viewModel;
    }

    @Override
    public Object invoke(Object scope, Object composerArg, Object changed) {
        Composer composer = (Composer) composerArg;
        ConnectionSnapshot snapshot = (ConnectionSnapshot) connection.getValue();
        TraktAuthorization code = snapshot.deviceCode;
        // A non-null device code wins over every other field. The button returns only once the
        // snapshot no longer holds a code.
        if (code != null) {
            SettingsDialogFramesKt.SettingsLine(LocalizedStrings.stringResource("在浏览器打开", "Open in a browser", composer) + ": " + code.url, composer, 0);
            SettingsDialogFramesKt.SettingsLine(LocalizedStrings.stringResource("输入代码", "Enter the code", composer) + ": " + code.code, composer, 0);
        } else {
            // The button receives !snapshot.authorizing in the same argument slot where the
            // connected panel passes !snapshot.busy. It is tagged "authorize" so that
            // TraktStatusEffect can move focus to it when the connection is lost.
            SettingsItemKt.button(LocalizedStrings.stringResource("授权", "Authorize", composer), new RouteActions(viewModel, connection, 3),
                    FocusRegistry.focusKey(DefaultModifier.instance, "authorize", null, composer, 54, 2), null, true, !snapshot.authorizing, null, composer, 0, 0);
        }
        // The error line comes after the code lines or the button. This lets an authorization
        // failure show under the button it came from.
        if (snapshot.error != null) {
            SettingsDialogFramesKt.SettingsLine(snapshot.error.message, composer, 0);
        }
        return Unit.INSTANCE;
    }
}
