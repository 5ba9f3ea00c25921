// Stands in for kotlinx.coroutines.flow.FlowCollector under the obfuscated name ne3.
package unnamed;

public interface ne3 extends kb2 {
}
