// Stands in for Compose's Arrangement.SpacedAligned under the obfuscated name nl: the first commit's SpacedAlignedArrangement.
package unnamed;

public class nl extends SpacedAlignedArrangement {
    public nl(float space, boolean rtlMirror, ArrangementAlignment alignment) {
        super(space, rtlMirror, alignment);
    }
}
