// Stands in for Compose's Alignment under the obfuscated name sz: a two-dimensional bias alignment (see ua).
package unnamed;

public class sz extends ua {
    public sz(float horizontalBias, float verticalBias) {
        super(horizontalBias, verticalBias);
    }
}
