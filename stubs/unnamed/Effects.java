// Stands in for Compose's effects under the merged helper name Effects (one set of effects: see EffectsKt).
package unnamed;

public class Effects extends EffectsKt {
    protected Effects() {
    }
}
