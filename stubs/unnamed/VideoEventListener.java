// Stands in for Media3's VideoRendererEventListener: receives the video renderer's events (every callback of it is optional).
package unnamed;

public interface VideoEventListener {
}
