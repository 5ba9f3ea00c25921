// Stands in for Compose's Density under the name DensityScale (see he1): the density a host provides is one.
package unnamed;

public interface DensityScale extends he1 {
}
