// Stands in for Media3's AudioSink.Listener: what the sink reports to its renderer.
package unnamed;

public interface SinkCallback {
}
