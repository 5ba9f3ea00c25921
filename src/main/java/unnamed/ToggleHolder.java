/*
 * Pairs a login account with an observable enabled flag that starts true.
 */
package unnamed;

public final class ToggleHolder {
    public final LoginState source;
    public final ParcelableMutableState enabled = ComposeHelpers2.createMutableState(Boolean.TRUE);

    public ToggleHolder(LoginState account) {
        this.source = account;
    }
}
