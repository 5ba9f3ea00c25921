// Stands in for Compose's Composition under the obfuscated name cu0: a is dispose, b sets the content.
package unnamed;

public interface cu0 {
    void a();

    void b(hi2 content);
}
