// Stands in for the class of the real runtime's Composer.Empty object: Composer.Companion makes its one Empty from this class, so that
// object is also the app's own Empty marker (ComposerEmptyValue) and Compose-compiled code and the first commit's callers compare against one object.
package androidx.compose.runtime;

public final class Composer$Companion$Empty$1 extends unnamed.ComposerEmptyValue {
    Composer$Companion$Empty$1() {
    }
}
