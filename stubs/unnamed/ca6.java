// Stands in for kotlinx.coroutines.Job under the obfuscated name ca6.
package unnamed;

public interface ca6 extends n33 {
}
