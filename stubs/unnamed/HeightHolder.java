// Stands in for Compose's Density under the name HeightHolder (see he1): the density a host provides is one.
package unnamed;

public interface HeightHolder extends he1 {
}
