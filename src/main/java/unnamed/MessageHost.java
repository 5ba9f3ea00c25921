package unnamed;

/**
 * Where a settings dialog's messages go (ComposeLambda4's server, feedback and priority dialogs
 * hand it on to their actions and panels).
 */
public interface MessageHost {
}
