// Stands in for Coil's AsyncImagePainter.State.Success, the class made (see lo).
package unnamed;

public final class SuccessState extends DialogEvent {
    public SuccessState(qj4 painter, LoadSuccess result) {
        super(painter, result);
    }
}
