// Stands in for Compose's MutableInteractionSource under the name SlotSpec (see MutableInteractionSource).
package unnamed;

public interface SlotSpec {
}
