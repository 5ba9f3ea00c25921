// Stands in for Media3's AudioRendererEventListener: receives the audio renderer's events (every callback of it is optional).
package unnamed;

public interface AudioEventListener {
}
