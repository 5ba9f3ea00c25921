// Stands in for Compose's ContentDrawScope under the obfuscated name g83: a draw scope that can draw the content it is drawn around (NodeDrawScope is the class).
package unnamed;

public interface g83 extends DrawScope {
    /** Draws what comes after the current draw node: the next one, or the layout inside. */
    void drawContent();
}
