// Stands in for Compose's Owner under the name Owner (see vk4): the host of a layout node, which gives its graphics context.
package unnamed;

public interface Owner extends vk4 {
    default GraphicsContext getGraphicsContext() {
        return GraphicsContext.SHARED;
    }
}
