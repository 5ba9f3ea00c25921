// Stands in for Media3's DecoderException: a decoder failed on its input.
package unnamed;

public class DecoderError extends Exception {
    public DecoderError(String message) {
        super(message);
    }

    public DecoderError(String message, Throwable cause) {
        super(message, cause);
    }
}
