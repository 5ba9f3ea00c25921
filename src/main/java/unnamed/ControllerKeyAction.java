package unnamed;

/** A player menu button's click (PlayerUiKt, kind 4): opens the controller's panel of the button's key (speed, subtitle, audio). */
public final class ControllerKeyAction implements rh2 {
    public final int kind;
    public final PlaybackController controller;
    public final String key;

    public ControllerKeyAction(int kind, PlaybackController controller, String key) {
        this.kind = kind;
        this.controller = controller;
        this.key = key;
    }

    @Override
    public Object b() {
        controller.showPanel(key);
        return kotlin.Unit.INSTANCE;
    }
}
