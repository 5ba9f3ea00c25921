// Stands in for Compose's BiasAlignment under the name BiasedAlignment (see ua).
package unnamed;

public class BiasedAlignment extends ua implements ContentAlignment {
    public BiasedAlignment(float horizontalBias, float verticalBias) {
        super(horizontalBias, verticalBias);
    }
}
