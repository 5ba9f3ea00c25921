// Stands in for kotlinx.serialization's JsonNamingStrategy under the name NamingPolicy (it is one).
package unnamed;

public interface NamingPolicy extends kotlinx.serialization.json.JsonNamingStrategy {
}
