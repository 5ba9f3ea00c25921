// Stands in for Compose's BiasAlignment.Horizontal under the name HorizontalAlignment (see qz).
package unnamed;

public class HorizontalAlignment extends qz {
    public HorizontalAlignment(float bias) {
        super(bias);
    }
}
