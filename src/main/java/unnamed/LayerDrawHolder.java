package unnamed;

/** A view drawn into a Compose layer (ActionHandler kind 9): n draws it with the draw context's canvas and graphics layer. */
public final class LayerDrawHolder {
    public SuspendFunction2 n;
}
