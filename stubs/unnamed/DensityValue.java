// Stands in for Compose's Density under the name DensityValue (see he1): the density a host provides is one; current is the density of a draw cache's parameters.
package unnamed;

public interface DensityValue extends he1 {
    /** The density a draw cache's parameters carry (BuildDrawCacheParams.density, as DensityProvider reads it): this one. */
    default he1 current() {
        return this;
    }
}
