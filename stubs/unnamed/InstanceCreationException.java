// Stands in for the reflective-instantiation error of the copied JSON/protobuf object factories: a constructor
// that could not be called or that threw; og5 is its obfuscated name.
package unnamed;

public class InstanceCreationException extends RuntimeException {
    public InstanceCreationException(String message) {
        super(message);
    }

    public InstanceCreationException(String message, Throwable cause) {
        super(message, cause);
    }
}
