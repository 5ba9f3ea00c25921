// Stands in for the alignment lambda of Compose's Arrangement.SpacedAligned under the name AlignRule (see ArrangementAlignment).
package unnamed;

public class AlignRule extends ArrangementAlignment {
    public AlignRule(int kind) {
        super(kind);
    }
}
