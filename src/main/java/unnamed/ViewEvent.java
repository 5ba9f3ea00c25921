package unnamed;

/** An event a screen registers on the app's EventBus while it is shown (SwitchLambda2 kind 6) and removes when it leaves. */
public class ViewEvent {
    public final String name;

    public ViewEvent(String name) {
        this.name = name;
    }
}
