// Stands in for Coil's AsyncImagePainter.State.Error, the class made (see jo), as an async image's error callback is handed it.
package unnamed;

public final class ActionEvent extends jo {
    public ActionEvent(qj4 painter, ErrorResult result) {
        super(painter, result);
    }
}
