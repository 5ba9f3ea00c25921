// Stands in for Compose's Density under the name DensityValue (see he1): the density a host provides is one.
package unnamed;

public interface DensityValue extends he1 {
}
