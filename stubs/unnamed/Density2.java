// Stands in for Compose's Density under the name Density2 (see he1): the density a host provides is one.
package unnamed;

public interface Density2 extends he1 {
}
