// Stands in for the spaced arrangement's alignment lambda under the obfuscated name ob (see ArrangementAlignment).
package unnamed;

public class ob extends ArrangementAlignment {
    public ob(int kind) {
        super(kind);
    }
}
