// Stands in for Compose's Canvas under the obfuscated name sa0 (see ComposeCanvas; CanvasAdapter, the class of the canvases, is one).
package unnamed;

public interface sa0 extends ComposeCanvas {
}
