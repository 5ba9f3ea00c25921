/*
 * Holds the arguments of one renderTraktAccountPanel call. Invoked with a composer, it calls the
 * panel again with the same state, actions, callbacks and modifier.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

/**
 * The restart block of MediaUiUtils.renderTraktAccountPanel.
 */
public final class AccountPanelUpdate implements Function2 {
    public final ConnectionSnapshot state;
    public final TraktAccountActions actions;
    public final ValueCallback onSyncChange;
    public final NoArgCallback onPrimaryAction;
    public final NoArgCallback onSecondaryAction;
    public final UiModifier modifier;
    /**
     * The caller's changed mask. invoke alters only its lowest bit before passing it on.
     */
    public final int changed;

    public AccountPanelUpdate(ConnectionSnapshot state, TraktAccountActions actions, ValueCallback onSyncChange, NoArgCallback onPrimaryAction, NoArgCallback onSecondaryAction, UiModifier modifier, int changed) {
        this.state = state;
        this.actions = actions;
        this.onSyncChange = onSyncChange;
        this.onPrimaryAction = onPrimaryAction;
        this.onSecondaryAction = onSecondaryAction;
        this.modifier = modifier;
        this.changed = changed;
    }

    @Override
    public Object invoke(Object composer, Object changedArg) {
        // OR-ing in 1 sets the mask's lowest bit (0 becomes 1) before
        // ComposeUtils.updateChangedFlags adjusts it. The second invoke argument is never read.
        int updated = ComposeUtils.updateChangedFlags(changed | 1);
        MediaUiUtils.renderTraktAccountPanel(state, actions, onSyncChange, onPrimaryAction, onSecondaryAction, modifier, (Composer) composer, updated);
        return Unit.INSTANCE;
    }
}
