// Stands in for Coil's AsyncImagePainter.State under the obfuscated name mo: where an async image stands, with the painter it draws (a(), null while there is none); io_2 is the empty state, lo/SuccessState the success and jo/ActionEvent the error.
package unnamed;

public abstract class mo {
    public abstract qj4 a();
}
