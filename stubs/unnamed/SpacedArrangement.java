// Stands in for Compose's Arrangement.SpacedAligned under the name SpacedArrangement: the first commit's SpacedAlignedArrangement.
package unnamed;

public class SpacedArrangement extends SpacedAlignedArrangement {
    public SpacedArrangement(float space, boolean rtlMirror, ArrangementAlignment alignment) {
        super(space, rtlMirror, alignment);
    }
}
