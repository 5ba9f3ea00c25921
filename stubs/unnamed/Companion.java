// Stands in for a Kotlin companion object that holds nothing the program calls.
package unnamed;

public final class Companion {
}
