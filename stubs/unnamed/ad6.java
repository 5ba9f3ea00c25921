// Stands in for kotlinx.coroutines.Job under the app's renamed name ad6.
package unnamed;

public interface ad6 extends l53 {
}
