// Stands in for a DataStore's data Flow under the name DataFlow.
package unnamed;

public interface DataFlow extends kotlinx.coroutines.flow.Flow {
}
