// Stands in for androidx.lifecycle ViewModel under the name BaseModel: the served ViewModel itself.
package unnamed;

public abstract class BaseModel extends androidx.lifecycle.ViewModel {
}
