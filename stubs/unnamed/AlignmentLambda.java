// Stands in for the alignment lambda of Compose's Arrangement.spacedBy under the name AlignmentLambda: see ArrangementAlignment.
package unnamed;

public class AlignmentLambda extends ArrangementAlignment {
    public AlignmentLambda(int kind) {
        super(kind);
    }
}
