package unnamed;

/**
 * Another name of PlayerMenuAction (a player control's command on its controller, by kind), as
 * PlayerUiKt and PlayerPanelsKt name it: the same command as the Function0 they read (rh2).
 */
public final class ControllerAction implements rh2 {
    public final PlayerMenuAction action;

    public ControllerAction(PlaybackController controller, int kind) {
        this.action = new PlayerMenuAction(controller, kind);
    }

    @Override
    public Object b() {
        return action.invoke();
    }
}
