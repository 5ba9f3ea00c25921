// Stands in for Compose's Density under the name ScreenDensity (see he1): the density a host provides is one.
package unnamed;

public interface ScreenDensity extends he1 {
    default int dpToRoundedPx(float dp) {
        return t0(dp);
    }
}
