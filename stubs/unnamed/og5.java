// Another name of InstanceCreationException under an obfuscated name (see InstanceCreationException).
package unnamed;

public class og5 extends InstanceCreationException {
    public og5(String message, Throwable cause) {
        super(message, cause);
    }
}
