/*
 * Single-method factory that builds a ValueProducer from a value, a render target and channel
 * information.
 */
package unnamed;

public interface RendererFactory {
    ValueProducer create(Object value, RenderTarget target, ChannelInfo onClickHandler);
}
