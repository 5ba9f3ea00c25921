package unnamed;

// Stands in for androidx.lifecycle ViewModel under the name BaseViewModel: the served ViewModel itself.
public abstract class BaseViewModel extends androidx.lifecycle.ViewModel {
}
