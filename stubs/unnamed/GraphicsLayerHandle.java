// Stands in for Compose's GraphicsLayer: a layer a placeable can be placed in; the core draws placed layers through the placement's layer block, so a handle carries nothing of its own.
package unnamed;

public interface GraphicsLayerHandle {
}
