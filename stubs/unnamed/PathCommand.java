// Stands in for Compose's PathNode under the name PathCommand (a jo4): the base the app's copy of PathNode.Close names.
package unnamed;

public abstract class PathCommand extends jo4 {
    protected PathCommand(int mask) {
        super(mask);
    }

    protected PathCommand(boolean isCurve, boolean isQuad) {
        super(isCurve, isQuad);
    }
}
