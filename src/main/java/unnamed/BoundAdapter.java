/*
 * Adds nothing to its base class and only passes both constructor arguments up to it.
 */
package unnamed;

public final class BoundAdapter extends BoundAdapterBase {
    public BoundAdapter(InteractorSource voiceInteractor, CursorQuery baseCmd) {
        super(voiceInteractor, baseCmd);
    }
}
