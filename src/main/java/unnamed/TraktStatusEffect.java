package unnamed;

import kotlin.Unit;

/**
 * The Trakt section's effect on its connection status: when the status changes it is recorded,
 * a lost connection closes the disconnect dialog, and focus goes to the section's action
 * ("sync" once connected, "authorize" otherwise).
 */
public final class TraktStatusEffect implements BiCallback {
    public final FocusRegistry section;
    public final MutableValueHolder lastStatus;
    public final MutableValueHolder connection;
    public final MutableValueHolder disconnectDialog;
    public final int kind;

    public TraktStatusEffect(FocusRegistry section, MutableValueHolder lastStatus, MutableValueHolder connection, MutableValueHolder disconnectDialog,
            Object completion, int kind) {
        this.section = section;
        this.lastStatus = lastStatus;
        this.connection = connection;
        this.disconnectDialog = disconnectDialog;
        this.kind = kind;
    }

    @Override
    public Object invoke(Object scope, Object continuation) {
        ConnectionStatus status = ((ConnectionSnapshot) connection.getValue()).status;
        if (status == lastStatus.getValue()) {
            return Unit.INSTANCE;
        }
        lastStatus.setValue(status);
        if (status == ConnectionStatus.CONNECTED) {
            section.commit("sync");
        } else {
            disconnectDialog.setValue(Boolean.FALSE);
            section.commit("authorize");
        }
        return Unit.INSTANCE;
    }
}
