package unnamed;

/**
 * Base of the player activities (ExoActivity, MpvActivity), which differ only in the engine
 * they name.
 */
public abstract class Finisher extends HostActivity {

    public abstract PlayerBackend getPlayerBackend();
}
