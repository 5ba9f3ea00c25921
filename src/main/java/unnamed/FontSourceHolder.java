package unnamed;

/**
 * The font source a closable sheet's body is shown with (ComposeScreenLambda case 22 hands it to
 * GroupContent kind 14); its users only pass it on.
 */
public interface FontSourceHolder {
}
