// Stands in for Compose's BiasAlignment under the name BoxAlignment (see ua).
package unnamed;

public class BoxAlignment extends ua {
    public BoxAlignment(float horizontalBias, float verticalBias) {
        super(horizontalBias, verticalBias);
    }
}
