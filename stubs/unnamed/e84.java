// Stands in for Compose's InteractionSource under the obfuscated name e84: the interactions of a component as a flow (MutableInteractionSource is one).
package unnamed;

public interface e84 {
    kotlinx.coroutines.flow.Flow getInteractions();
}
