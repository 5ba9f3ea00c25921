// Stands in for kotlinx.coroutines.Job under the obfuscated name d53 (g cancel).
package unnamed;

public interface d53 extends l53 {
}
