// Stands in for Compose's MutableInteractionSource under the name InteractionSpec (see MutableInteractionSource).
package unnamed;

public interface InteractionSpec {
}
