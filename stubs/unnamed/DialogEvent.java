// Another name of Coil's AsyncImagePainter.State.Success (see lo), as an async image's success callback is handed it.
package unnamed;

public abstract class DialogEvent extends lo {
    protected DialogEvent(qj4 painter, LoadSuccess result) {
        super(painter, result);
    }
}
