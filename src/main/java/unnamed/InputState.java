package unnamed;

/**
 * The input of a settings dialog's form (ComposeLambda4 case 6 hands it to the
 * form that fills it); its users only pass it on.
 */
public interface InputState {
}
