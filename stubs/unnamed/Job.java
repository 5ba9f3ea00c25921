// Stands in for kotlinx.coroutines.Job under the app's renamed name Job.
package unnamed;

public interface Job extends JobElement {
}
