// Stands in for kotlin.coroutines.Continuation under the obfuscated name uy0.
package unnamed;

public interface uy0 extends nz0 {
}
